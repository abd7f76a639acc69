package bto.listener;

import android.view.View;

public interface OnListCheckedChangeListener {
	boolean onCheckedChanged(int id, int position, boolean isChecked, View view);
}
