package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

/** Stand-in for B4A's label. */
public class LabelWrapper extends TextViewWrapper<TextView> {
	protected TextView create(BA ba) {
		return new TextView(ba.context);
	}
}
