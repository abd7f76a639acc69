package bto.plugin;

import app.api.BackgroundTask;

public interface PluginFactory {
	BackgroundTask createPlugin(String id);
}
