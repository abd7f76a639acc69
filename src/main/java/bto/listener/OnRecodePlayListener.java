package bto.listener;

import android.view.View;

import app.data.CallEvent;

public interface OnRecodePlayListener {
	void onPlay(View view, CallEvent event);
}
