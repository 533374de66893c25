package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/** Stand-in for B4A's service helper: the starter service is created before any activity goes on. */
public class ServiceHelper {
	public ServiceHelper(Service service) {
	}

	public static void init() {
	}

	public static class StarterHelper {
		static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();

		/**
		 * True when the starter service runs and the activity may go on; else the starter is started
		 * and the activity's layout wait runs once the starter has been created.
		 */
		public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean restart) {
			try {
				if (!Common.IsPaused(ba, "starter"))
					return true;
				waitForLayouts.add(waitForLayout);
				Common.StartService(ba, "starter");
				return false;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}

		public static void runWaitForLayouts() {
			for (Runnable r : waitForLayouts)
				BA.handler.post(r);
			waitForLayouts.clear();
		}

		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waitForLayouts.add(r);
		}

		public static void removeWaitForLayout() {
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean starter, Class<?> ba) {
			context.startService(intent);
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA ba) {
			IntentWrapper iw = new IntentWrapper();
			iw.setObject(intent);
			return iw;
		}
	}
}
