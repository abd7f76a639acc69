/*
 * Runs one plugin call: parses the serialized parameters into a JSON array, registers the plugin
 * holder with the queue under the callback key, then executes the plugin with the bridge's
 * activity holder and web view and a StateListener around this task.
 */
package app.api;

import app.log.DebugLog;

public class SendTask implements Runnable {

    public final JsBridge  request;
    public final PluginHolder    client;
    public final PluginQueue listener;
    public final String path;
    public final String paramsJson;
    public final String key;
    public final String name;

    public SendTask(JsBridge activityHolder, PluginHolder phoneClient, String resourcePath, String serializedParams,
                    PluginQueue callbackManager, String callbackKey, String pluginName) {
        request = activityHolder;
        client = phoneClient;
        path = resourcePath;
        paramsJson = serializedParams;
        listener = callbackManager;
        key = callbackKey;
        name = pluginName;
    }

    @Override
    public void run() {
        try {
            JsonArray paramArray;

            // Missing or unparsable parameters become an empty array, so the plugin still runs.
            if (null != paramsJson) {
                try {
                    paramArray = new JsonArray(paramsJson);
                } catch (AppRuntimeException error) {
                    paramArray = new JsonArray();
                }
            } else {
                paramArray = new JsonArray();
            }

            listener.putHandler(key, client);
            client.execute(request.activityHolder, request.webView, path, paramArray, new StateListener(this));
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }
}
