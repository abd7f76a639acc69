package bto.listener;

import android.view.View;

public interface ItemClickCallback {
	void onItemClick(int id, Object item, View view);
}
