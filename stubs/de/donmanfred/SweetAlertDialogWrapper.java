package de.donmanfred;

import android.app.AlertDialog;
import android.content.DialogInterface;

import anywheresoftware.b4a.BA;

/**
 * Stand-in for the alert dialog library, on Android's AlertDialog: its confirm and cancel buttons
 * raise name_onconfirm and name_oncancel.
 */
public class SweetAlertDialogWrapper {
	public static AlertDialog latest;
	BA ba;
	String eventName;
	int type;
	String title = "", content = "", confirm = "OK", cancel;
	boolean showContent = true, showCancel;
	AlertDialog dialog;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public int getTypeNormal() {
		return 0;
	}

	public int getTypeSuccess() {
		return 2;
	}

	public int getTypeWarning() {
		return 3;
	}

	/**
	 * The type is only stored: show builds a plain AlertDialog with no type icon, unlike the
	 * library, which draws one for each type.
	 */
	public void setAlertType(int type) {
		this.type = type;
	}

	public SweetAlertDialogWrapper withTitleText(String text) {
		title = text;
		return this;
	}

	public SweetAlertDialogWrapper withContentText(String text) {
		content = text;
		return this;
	}

	public SweetAlertDialogWrapper withConfirmText(String text) {
		confirm = text;
		return this;
	}

	public SweetAlertDialogWrapper withCancelText(String text) {
		cancel = text;
		showCancel = true;
		return this;
	}

	public SweetAlertDialogWrapper showContentText(boolean show) {
		showContent = show;
		return this;
	}

	public SweetAlertDialogWrapper showCancelButton(boolean show) {
		showCancel = show;
		return this;
	}

	DialogInterface.OnClickListener raise(final String event) {
		return new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				ba.raiseEvent(SweetAlertDialogWrapper.this, eventName + event);
			}
		};
	}

	public void show() {
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setCancelable(false)
				.setPositiveButton(confirm, raise("_onconfirm"));
		if (showContent)
			b.setMessage(content);
		if (showCancel)
			b.setNegativeButton(cancel == null ? "Cancel" : cancel, raise("_oncancel"));
		latest = dialog = b.show();
	}

	/**
	 * Closes at once, with none of the library's dismiss animation.
	 */
	public void dismissWithAnimation() {
		if (dialog != null)
			dialog.dismiss();
	}
}
