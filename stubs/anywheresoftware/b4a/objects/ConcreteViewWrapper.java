package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;

/** Stand-in for B4A's wrapper of any view. */
public class ConcreteViewWrapper extends ViewWrapper<View> {
	protected View create(BA ba) {
		return new View(ba.context);
	}
}
