/*
 * A PageCallback that ignores every result, for callers that must supply a callback but need no
 * response.
 */
package app.api;

import android.content.Intent;

import bto.callback.PageCallback;
import app.json.JsonObject;

public class EmptyActivityResultListener implements PageCallback {
	public EmptyActivityResultListener () {
	}

// PageCallback 구현.

	@Override
	public void on (int requestCode, int itemNo, int itemCnt, JsonObject data, Intent intent) {
	}
}
