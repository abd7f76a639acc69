package bto.listener;

import android.view.View;

import app.json.JsonObject;

public interface OnSelectListener {
	void onSelected(View view, JsonObject data);
}
