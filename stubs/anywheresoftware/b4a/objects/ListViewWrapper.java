package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.BA;

/** Stand-in for B4A's list view: each item shows its first line above its second. */
public class ListViewWrapper extends ViewWrapper<ListView> {
	ArrayAdapter<String> items;

	protected ListView create(BA ba) {
		ListView l = new ListView(ba.context);
		items = new ArrayAdapter<String>(ba.context, android.R.layout.simple_list_item_1);
		l.setAdapter(items);
		return l;
	}

	public void AddTwoLines(CharSequence first, CharSequence second) {
		items.add(first + "\n" + second);
	}

	public String GetItem(int index) {
		return items.getItem(index);
	}

	public int getSize() {
		return items.getCount();
	}
}
