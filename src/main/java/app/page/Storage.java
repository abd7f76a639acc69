package app.page;

import android.content.Context;

import app.json.JsonObject;

import bto.h.o0;

public interface Storage{

	public @o0 JsonObject toObject();

	public boolean has(@o0 String key);

	public boolean is(@o0 String key);

	public String get(@o0 String key);

	public void remove(@o0 String key);

	public void save(@o0 Context context);
}
