package com.weldelia.snakesandladders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The Android host's part under Robolectric, as a device does it: a new process, the starter
 * service created first, and each activity or service that the app starts launched in turn (the
 * activity it leaves paused), with the main looper's clock run between.
 */
public final class App {
	static final String PACKAGE = "com.weldelia.snakesandladders";
	static ActivityController<? extends Activity> current;
	static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	/** What the app started outside itself, such as the store's page. */
	static final List<Intent> external = new ArrayList<>();

	/** Clears every module's process state, as a new process would have it. */
	static void newProcess() throws Exception {
		if (starter._autodiscover != null && starter._autodiscover.IsInitialized())
			starter._autodiscover.Close();
		if (starter._client != null && starter._client.IsInitialized() && starter._client.getObject().isConnected()) {
			starter._client.getObject().setCallback(null);
			starter._client.getObject().disconnectForcibly(100);
		}
		if (starter._brokerstarted)
			starter._broker.Stop();
		File dir = new File(App.class.getResource("main.class").toURI()).getParentFile();
		for (String name : dir.list()) {
			if (!name.endsWith(".class") || name.contains("$"))
				continue;
			Class<?> c = Class.forName(PACKAGE + "." + name.replace(".class", ""));
			for (Field f : c.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()))
					continue;
				f.setAccessible(true);
				switch (f.getName()) {
					case "processBA": case "mostCurrent": case "previousOne": f.set(null, null); break;
					case "isFirst": f.set(null, true); break;
					case "afterFirstLayout": case "processGlobalsRun": f.set(null, false); break;
					default:
				}
			}
		}
		for (String f : new String[] {"pending", "waiting"})
			((java.util.Map<?, ?>) field(anywheresoftware.b4a.BA.class, f).get(null)).clear();
		((List<?>) field(anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class, "waitForLayouts").get(null)).clear();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// frames come as the clock runs, as on a device, instead of each frame pushing the clock on
		ShadowChoreographer.setPaused(true);
		current = null;
		stack.clear();
		external.clear();
	}

	static Field field(Class<?> c, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	/** Starts the app as its launcher does and returns the menu. */
	public static main start() throws Exception {
		newProcess();
		Robolectric.buildService(starter.class).create();
		open(new Intent(RuntimeEnvironment.getApplication(), main.class));
		return main.mostCurrent;
	}

	@SuppressWarnings("unchecked")
	static void open(Intent intent) throws Exception {
		if (current != null) {
			current.pause().stop();
			if (current.get().isFinishing()) {
				current.destroy();
				stack.remove(current);
			}
		}
		Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		current = Robolectric.buildActivity(c, intent).setup();
		stack.add(current);
		run(500);
	}

	/** Runs the main looper for the given time, launching what the app starts on the way. */
	@SuppressWarnings("unchecked")
	public static void run(long millis) throws Exception {
		for (long t = 0; t < millis; t += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Intent s = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
			if (s != null && s.getComponent() != null)
				Robolectric.buildService((Class<? extends Service>) Class.forName(s.getComponent().getClassName()), s).create().startCommand(0, 0);
			Intent a = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (a != null && a.getComponent() != null && a.getComponent().getClassName().startsWith(PACKAGE))
				open(a);
			else if (a != null)
				external.add(a);
			// a finished activity is closed and the one below it, if any, comes back
			while (current != null && current.get().isFinishing()) {
				current.pause().stop().destroy();
				stack.remove(current);
				current = stack.isEmpty() ? null : stack.get(stack.size() - 1);
				if (current != null)
					current.restart().resume();
			}
		}
	}

	/** Runs the main looper, and lets real time pass for other threads, until the condition holds (at most 10 s). */
	public static void await(java.util.function.BooleanSupplier condition) throws Exception {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			run(50);
		}
		org.junit.Assert.assertTrue(condition.getAsBoolean());
	}

	/** Presses the back key on the activity that shows. */
	public static void back() throws Exception {
		Activity a = current.get();
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		a.onKeyDown(KeyEvent.KEYCODE_BACK, down);
		int tracking = (down.getFlags() & KeyEvent.FLAG_START_TRACKING) != 0 ? KeyEvent.FLAG_TRACKING : 0;
		a.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent.changeFlags(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK), tracking));
		run(300);
	}

	/** Taps a view that shows, as a player does, and lets the app answer. */
	public static void tap(Object view) throws Exception {
		org.junit.Assert.assertTrue(((View) view).isShown());
		((View) view).performClick();
		run(300);
	}

	/** Every view under the given one that shows, with its text where it has one, and its place. */
	public static List<String> describe(View v) {
		List<String> out = new ArrayList<>();
		if (v.getVisibility() != View.VISIBLE)
			return out;
		int[] at = new int[2];
		v.getLocationInWindow(at);
		out.add(v.getClass().getSimpleName() + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "")
				+ " at " + at[0] + "," + at[1] + " size " + v.getWidth() + "x" + v.getHeight());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				out.addAll(describe(((ViewGroup) v).getChildAt(i)));
		return out;
	}
}
