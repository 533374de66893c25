package anywheresoftware.b4a;

import android.app.Dialog;

/** Stand-in for B4A's modal dialogs: the message box and progress dialog that are up now. */
public class Msgbox {
	public static boolean isDismissing;
	static Dialog progress;

	public static void dismiss(boolean includeProgress) {
		if (includeProgress && progress != null) {
			progress.dismiss();
			progress = null;
		}
	}

	public static void showProgress(Dialog d) {
		dismiss(true);
		progress = d;
		d.show();
	}
}
