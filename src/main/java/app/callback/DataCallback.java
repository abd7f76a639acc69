package app.callback;

import android.content.Intent;

public interface DataCallback {
	void on(int requestCode, Intent data);
}
