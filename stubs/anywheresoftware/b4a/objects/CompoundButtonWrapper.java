package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;

/** Stand-in for B4A's check box: a change raises name_checkedchange(checked). */
public class CompoundButtonWrapper {
	public static class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
		protected CheckBox create(final BA ba) {
			return new CheckBox(ba.context);
		}

		@Override
		public void Initialize(final BA ba, String eventName) {
			super.Initialize(ba, eventName);
			final String event = eventName.toLowerCase(BA.cul) + "_checkedchange";
			getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton b, boolean checked) {
					ba.raiseEvent(b, event, checked);
				}
			});
		}

		public void setChecked(boolean checked) {
			getObject().setChecked(checked);
		}

		public boolean getChecked() {
			return getObject().isChecked();
		}
	}
}
