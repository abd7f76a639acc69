package bto.callback;

import android.content.Intent;

import app.json.JsonObject;

public interface PageCallback {
	void on(int requestCode, int index, int count, JsonObject data, Intent intent);
}
