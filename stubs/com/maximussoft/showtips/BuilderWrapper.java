package com.maximussoft.showtips;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import anywheresoftware.b4a.BA;

/** Stand-in for the show-tips library: a tip about a view, shown as a dialog; its button raises name_click. */
public class BuilderWrapper {
	BA ba;
	String eventName;
	String title = "", description = "", buttonText = "OK";
	View target;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void setButtonText(String text) {
		buttonText = text;
	}

	public BuilderWrapper setTarget(View view) {
		target = view;
		return this;
	}

	public BuilderWrapper setTitle(String text) {
		title = text;
		return this;
	}

	public BuilderWrapper setDescription(String text) {
		description = text;
		return this;
	}

	public void build() {
	}

	/**
	 * The colour is dropped in this stub, so the dialog's button keeps the platform look, unlike
	 * the library's setter, which colours the tip's button.
	 */
	public BuilderWrapper setButtonBackgrondColor(int color) {
		return this;
	}

	public BuilderWrapper setButtonTextColor(int color) {
		return this;
	}

	/**
	 * x, y and the target view go unused in this stub, so the tip is a plain dialog rather than a
	 * mark drawn over the view.
	 */
	public void show2(int x, int y) {
		new AlertDialog.Builder(ba.context).setTitle(title).setMessage(description).setCancelable(false)
				.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						ba.raiseEvent(BuilderWrapper.this, eventName + "_click");
					}
				}).show();
	}
}
