package bto.plugin;

import app.api.ResultHolder;

public interface PluginCallback {
	void on(ResultHolder result);
}
