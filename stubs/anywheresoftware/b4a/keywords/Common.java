package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import java.util.Random;

/** Stand-in for B4A's keywords: the members that the project calls, on Android's own classes. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/**
	 * Stays 1 unless code sets it, unlike B4A, where Density is the device's scale (DPI / 160).
	 */
	public static float Density = 1;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static final Colors Colors = null;
	public static final Gravity Gravity = null;
	public static final Bit Bit = null;
	public static final KeyCodes KeyCodes = null;
	public static final TypefaceWrapper Typeface = null;
	static final Random random = new Random();

	public static void LogImpl(String id, String message, int color) {
		BA.LogInfo(message);
	}

	public static B4AException LastException(BA ba) {
		B4AException e = new B4AException();
		e.setObject(ba.getLastException());
		return e;
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static double Sqrt(double d) {
		return Math.sqrt(d);
	}

	public static double Power(double base, double exponent) {
		return Math.pow(base, exponent);
	}

	/** A random whole number from min up to, not including, max. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/**
	 * The format argument is ignored and the value is only turned into a string, unlike B4A's
	 * formatter, which applies a non-empty format, such as a number format, to the value.
	 */
	public static String SmartStringFormatter(String format, Object o) {
		return String.valueOf(o);
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) throws java.io.UnsupportedEncodingException {
		return new String(data, start, length, charset);
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(new java.util.ArrayList<Object>(java.util.Arrays.asList(array)));
		return l;
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	static DisplayMetrics metrics() {
		return BA.applicationContext.getResources().getDisplayMetrics();
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		LayoutValues lv = new LayoutValues();
		DisplayMetrics dm = metrics();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * (ba.vg != null && ba.vg.getWidth() > 0 ? ba.vg.getWidth() : metrics().widthPixels));
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * (ba.vg != null && ba.vg.getHeight() > 0 ? ba.vg.getHeight() : metrics().heightPixels));
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BALayout.getDeviceScale());
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String file, int maxWidth, int maxHeight) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.InitializeSample(dir, file, maxWidth, maxHeight);
		return b;
	}

	static Context uiContext(BA ba) {
		BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		return a != null ? a.context : ba.context;
	}

	/**
	 * Returns as soon as the dialog is shown, unlike B4A's Msgbox, which is modal and returns only
	 * after the user closes it.
	 */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		new AlertDialog.Builder(uiContext(ba)).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialog d = new ProgressDialog(uiContext(ba));
		d.setMessage(text);
		anywheresoftware.b4a.Msgbox.showProgress(d);
	}

	public static void ProgressDialogHide() {
		anywheresoftware.b4a.Msgbox.dismiss(true);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	static Class<?> moduleClass(Object component) throws ClassNotFoundException {
		if (component instanceof Class)
			return (Class<?>) component;
		return Class.forName(BA.packageName + "." + String.valueOf(component).toLowerCase(BA.cul));
	}

	static BA moduleBA(Class<?> c) throws Exception {
		return (BA) c.getField("processBA").get(null);
	}

	/** An activity is paused unless it is the one shown; a service, until it is created. */
	public static boolean IsPaused(BA ba, Object component) throws Exception {
		Class<?> c = moduleClass(component);
		BA target = moduleBA(c);
		if (target == null)
			return true;
		if (Service.class.isAssignableFrom(c))
			return false;
		return c.getField("mostCurrent").get(null) == null || target.isActivityPaused();
	}

	public static void StartActivity(BA ba, Object activity) throws Exception {
		Context context = uiContext(ba);
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(context, moduleClass(activity));
		if (!(context instanceof android.app.Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(i);
	}

	public static void StartService(BA ba, Object service) throws Exception {
		BA.applicationContext.startService(new Intent(BA.applicationContext, moduleClass(service)));
	}

	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return CallSubNew2(ba, component, sub, (Object[]) null);
	}

	/** Calls the sub at once when the module runs; a paused module is not called. */
	public static Object CallSubNew2(BA ba, Object component, String sub, Object... args) throws Exception {
		if (IsPaused(ba, component))
			return "";
		return moduleBA(moduleClass(component)).raiseEvent2(null, true, sub, true, args);
	}

	public static void CallSubDelayed(BA ba, Object component, String sub) throws Exception {
		CallSubDelayed2(ba, component, sub, (Object[]) null);
	}

	/** Calls the sub once the current event ends; a module that does not run then is started first. */
	public static void CallSubDelayed2(final BA ba, Object component, final String sub, final Object... args) throws Exception {
		final Class<?> c = moduleClass(component);
		final Runnable call = new Runnable() {
			public void run() {
				try {
					moduleBA(c).raiseEvent2(null, true, sub, true, args);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		};
		BA.handler.post(new Runnable() {
			public void run() {
				try {
					if (!IsPaused(ba, c)) {
						call.run();
						return;
					}
					BA.whenRunning(c.getName(), call);
					if (Service.class.isAssignableFrom(c))
						StartService(ba, c);
					else
						StartActivity(ba, c);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	/**
	 * The sender is not passed on here, unlike B4A, where Wait For with a sender resumes only on
	 * events raised by that sender.
	 */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		ba.waitFor(event, rs);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				try {
					rs.resume(ba, null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, milliseconds);
	}
}
