package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** Stand-in for B4A's panel: a BALayout that places its children by left, top, width and height. */
public class PanelWrapper extends ViewWrapper<BALayout> {
	protected BALayout create(BA ba) {
		BALayout l = new BALayout(ba.context);
		l.setClickable(true);
		return l;
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}
}
