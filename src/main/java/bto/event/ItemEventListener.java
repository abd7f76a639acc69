package bto.event;

import android.view.View;

public interface ItemEventListener {
	boolean onCheckedChanged(int id, Object item, boolean isChecked, View view);
}
