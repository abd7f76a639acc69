package bto.web;

import app.json.JsonObject;

public interface ResultCallback {

    void on(int code, JsonObject result);
}
