package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

/** Stand-in for B4A's button. */
public class ButtonWrapper extends TextViewWrapper<Button> {
	protected Button create(BA ba) {
		Button b = new Button(ba.context);
		b.setAllCaps(false);
		return b;
	}
}
