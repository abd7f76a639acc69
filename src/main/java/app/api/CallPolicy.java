package app.api;

import app.data.ServiceSettings;

public class CallPolicy implements ServiceSettings.EnableFlags {

    public final SendRecord settings;

    public CallPolicy(SendRecord settings) {
        this.settings = settings;
    }

    private boolean flag(String key) {
        return this.settings.json.optInt(key) > 0;
    }

    @Override
    public boolean call(String callType) {
        return flag(callType);
    }

    @Override
    public boolean ctc() {
        return flag(StringDecoder.decode(""));
    }

    @Override
    public boolean intercall() {
        return flag(StringDecoder.decode(""));
    }

    @Override
    public boolean localcall() {
        return flag(StringDecoder.decode(""));
    }

    @Override
    public boolean mphone() {
        return flag(StringDecoder.decode(""));
    }

    @Override
    public boolean recvchange() {
        return flag(StringDecoder.decode(""));
    }

    @Override
    public boolean ssms() {
        return flag(StringDecoder.decode(""));
    }

    @Override
    public boolean tolline() {
        return flag(StringDecoder.decode(""));
    }
}
