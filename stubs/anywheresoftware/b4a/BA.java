package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Stand-in for the B4A runtime's BA: one per module process (processBA) and one per activity
 * instance (activityBA). It raises events by name to the module's static _subs, resumes the
 * resumable subs that wait for an event, and runs the calls queued for a module until it runs.
 */
public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static Context applicationContext;
	public static String packageName;
	/** Calls queued with CallSubDelayed for a module that is not running yet, by class name. */
	static final HashMap<String, ArrayList<Runnable>> pending = new HashMap<String, ArrayList<Runnable>>();
	/** Resumable subs waiting for an event, by module class name and event name. */
	static final HashMap<String, ArrayList<ResumableSub>> waiting = new HashMap<String, ArrayList<ResumableSub>>();

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public final String className;
	public Service service;
	public HashMap<String, Method> htSubs;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		Exception lastException;
		Object sender;
		boolean paused = true;
	}

	public abstract static class ResumableSub {
		public int state;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public BA(Context context, BALayout vg, BA processBA, String pkg, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		this.className = className;
		if (processBA == null)
			applicationContext = context.getApplicationContext();
		packageName = pkg;
	}

	BA top() {
		return processBA == null ? this : processBA;
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && java.lang.reflect.Modifier.isStatic(m.getModifiers()))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		BA p = top();
		return p.htSubs != null && p.htSubs.containsKey(sub.toLowerCase(cul));
	}

	public void setActivityPaused(boolean value) {
		sharedProcessBA.paused = value;
		if (!value) {
			ArrayList<Runnable> calls = pending.remove(top().className);
			if (calls != null)
				for (Runnable r : calls)
					handler.post(r);
		}
	}

	public boolean isActivityPaused() {
		return sharedProcessBA.paused;
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	/**
	 * Always false here, so the generated module code never takes its debugger-shell branch; the
	 * real runtime's check reports whether the app runs in B4A's debugger shell.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
		return null;
	}

	public Object raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrors, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, throwErrors, params);
			}
		});
		return null;
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrors, Object... params) {
		BA p = top();
		event = event.toLowerCase(cul);
		if (!allowDuringPause && p.isActivityPaused()) {
			LogInfo("ignoring event: " + event);
			return null;
		}
		Object previous = sharedProcessBA.sender;
		sharedProcessBA.sender = sender;
		try {
			Object result = null;
			Method m = p.htSubs == null ? null : p.htSubs.get(event);
			if (m != null)
				result = m.invoke(null, params == null ? new Object[0] : params);
			ArrayList<ResumableSub> subs = waiting.remove(p.className + "/" + event);
			if (subs != null)
				for (ResumableSub rs : subs)
					rs.resume(p, params);
			return result;
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			sharedProcessBA.sender = previous;
		}
	}

	/** Queues a resumable sub until the named event is raised on this module. */
	public void waitFor(String event, ResumableSub rs) {
		String key = top().className + "/" + event.toLowerCase(cul);
		ArrayList<ResumableSub> list = waiting.get(key);
		if (list == null)
			waiting.put(key, list = new ArrayList<ResumableSub>());
		list.add(rs);
	}

	/** Runs the call once the module of the given class runs. */
	public static void whenRunning(String className, Runnable call) {
		ArrayList<Runnable> list = pending.get(className);
		if (list == null)
			pending.put(className, list = new ArrayList<Runnable>());
		list.add(call);
	}

	public Object getSender() {
		return sharedProcessBA.sender;
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
		Log.w("B4A", String.valueOf(e));
	}

	public Exception getLastException() {
		return sharedProcessBA.lastException;
	}

	/**
	 * Empty here, so any activity result is dropped; the real runtime's BA passes the result on to
	 * the object that started the activity for a result.
	 */
	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
	}

	public static void LogInfo(String s) {
		Log.i("B4A", s);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String NumberToString(double d) {
		return d == (long) d ? String.valueOf((long) d) : String.valueOf(d);
	}

	public static String NumberToString(long l) {
		return String.valueOf(l);
	}

	public static String NumberToString(int i) {
		return String.valueOf(i);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
	}

	/** The index of the first case equal to the value, or -1. */
	public static int switchObjectToInt(Object value, Object... cases) {
		for (int i = 0; i < cases.length; i++)
			if (cases[i].equals(value))
				return i;
		return -1;
	}

	/** The type's public fields as [name=value, ...]. */
	public static String TypeToString(Object o, boolean object) {
		StringBuilder sb = new StringBuilder("[");
		for (java.lang.reflect.Field f : o.getClass().getFields()) {
			try {
				if (sb.length() > 1)
					sb.append(", ");
				sb.append(f.getName()).append('=').append(f.get(o));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append(']').toString();
	}
}
