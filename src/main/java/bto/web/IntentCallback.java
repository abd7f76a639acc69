package bto.web;

import android.content.Intent;

public interface IntentCallback {

    void on(int code, Intent data);
}
