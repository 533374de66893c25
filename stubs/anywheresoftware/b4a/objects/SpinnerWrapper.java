package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/** Stand-in for B4A's spinner: a drop-down list of texts. */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
	ArrayAdapter<Object> items;

	/**
	 * create sets no selection listener, while B4A's spinner raises name_ItemClick(position,
	 * value) when an item is chosen.
	 */
	protected Spinner create(BA ba) {
		Spinner s = new Spinner(ba.context, Spinner.MODE_DROPDOWN);
		items = new ArrayAdapter<Object>(ba.context, android.R.layout.simple_spinner_item);
		s.setAdapter(items);
		return s;
	}

	public void AddAll(List list) {
		items.addAll(list.getObject());
	}

	public int getSelectedIndex() {
		return getObject().getSelectedItemPosition();
	}

	public void setSelectedIndex(int index) {
		getObject().setSelection(index);
	}

	public String getSelectedItem() {
		return String.valueOf(getObject().getSelectedItem());
	}
}
