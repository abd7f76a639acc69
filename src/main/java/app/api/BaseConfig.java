package app.api;

import app.client.api.ApiType;

public abstract class BaseConfig extends TextCodecBase {

    private final String key;
    private ApiType server = ApiType.NONE;

    public BaseConfig() {
        this(null);
    }

    public BaseConfig(String key) {
        this.key = (key != null && key.length() > 0) ? key : null;
    }

    public String getKey() {
        return key;
    }

    public ApiType getServer() {
        return server;
    }

    public void setServer(ApiType server) {
        this.server = server;
    }

    public boolean usesDeviceNumber() {
        return false;
    }

    @Override
    public ApiType getRecordType() {
        return server;
    }

    @Override
    public boolean isActive() {
        return server != ApiType.NONE;
    }

    @Override
    public String getLabel() {
        return key;
    }
}
