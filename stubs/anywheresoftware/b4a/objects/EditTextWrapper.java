package anywheresoftware.b4a.objects;

import android.widget.EditText;

import anywheresoftware.b4a.BA;

/** Stand-in for B4A's edit text. */
public class EditTextWrapper extends TextViewWrapper<EditText> {
	protected EditText create(BA ba) {
		return new EditText(ba.context);
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}
}
