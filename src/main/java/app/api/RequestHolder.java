/*
 * Links a pending page request to the callback that will receive its result. forCallback gives
 * each holder a fresh request code from a shared counter, while forDataCallback uses -1. Incoming
 * results are then routed to whichever callback the holder carries.
 */
package app.api;

import android.content.Intent;

import app.args.OpenPage;
import app.callback.DataCallback;
import bto.callback.PageCallback;

public class RequestHolder {
	private static int nextRequestId = 1;

	public static RequestHolder forCallback (PageCallback listener) {
		RequestHolder holder = new RequestHolder ();

		holder.callback = listener;
		holder.requestCode = nextCode ();
		holder.finished = false;
		return holder;
	}

	public static RequestHolder forDataCallback (DataCallback listener) {
		RequestHolder holder = new RequestHolder ();

		holder.dataCallback = listener;
		holder.requestCode = -1;
		holder.finished = false;
		return holder;
	}

// Internal methods.

	private static synchronized int nextCode () {
		// Synchronized so concurrent holders never draw the same value. The counter holds 1 to
		// 4096 before each call, and the post-increment compares the old value, so codes run from
		// 0x1001 to 0x2000. For example, the first call sees 1, stores 2 and returns 0x1002, while
		// a call that sees 4096 resets the counter to 1 and returns 0x1001.
		if (nextRequestId++ >= 0x1000)
			nextRequestId = 1;

		return 0x1000 + nextRequestId;
	}

// Internal variables.

	private PageCallback callback = null;
	private DataCallback dataCallback = null;
	private int requestCode = 0;
	private boolean finished = false;

// Public methods.

	public int getRequestCode () {
		return requestCode;
	}

	public void dispatchResult (int requestCode,
			int pageNo, int noCount, JsonObjectWrapper callInfo, Intent intent) {
		// Only a PageCallback receives direct results, so a holder made by forDataCallback ignores
		// this call.
		if (callback != null) {
			callback.on (
				requestCode,
				pageNo,
				noCount,
				callInfo,
				intent);
		}
	}

	/**
	 * Intent 에 담긴 JSON 배열의 항목마다 콜백을 호출한다.
	 */

	public void dispatchIntent (int requestCode, Intent intent) {
		if (callback != null) {
			JsonArray data;
			if (intent == null)
				data = null;
			else if (!intent.hasExtra (PhoneUtils.decode ((Object) ""))) {
				data = null;
			} else
				data = new JsonArray (intent.getStringExtra (OpenPage.unscramble ("")));

			// A missing intent, a missing extra or an empty array still produces one callback with
			// index 0, count 0 and no object. Otherwise the callback runs once per array element
			// with its index and the total, so a three-element array gives (0,3), (1,3) and (2,3).
			if (data == null || data.length () == 0)
				callback.on (requestCode, 0, 0, null, intent);
			else {
				for (int index = 0; index < data.length (); index++)
					callback.on (requestCode, index, data.length (), data.getJSONObject (index), intent);
			}
		} else if (dataCallback != null)
			dataCallback.on (requestCode, intent);
	}
}
