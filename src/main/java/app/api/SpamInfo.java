/*
 * Exposes a call response's spam details by reading its extras object. Each method looks up one
 * field under a key decoded on every call. Nothing is cached, so every call reads the extras
 * again.
 */
package app.api;

import androidx.annotation.NonNull;

import app.data.CallLog;
import bto.settings.SettingsFactory;

public class SpamInfo implements CallLog.SpamInfo {

    public final CallResponse source;

    @Override
    public int block() {
        return CallResponse.getExtras(this.source).optInt(SettingsFactory.decode(""));
    }

    @Override
    @NonNull
    public String businm() {
        return CallResponse.getExtras(this.source).optString(SettingsFactory.decode(""));
    }

    @Override
    @NonNull
    public String pubnm() {
        return CallResponse.getExtras(this.source).optString(ArgBuilder.decode((Object) ""));
    }

    @Override
    public int safe() {
        return CallResponse.getExtras(this.source).optInt(SettingsFactory.decode(""));
    }

    @Override
    public int spamcount() {
        return CallResponse.getExtras(this.source).optInt(SettingsFactory.decode(""));
    }

    @Override
    @NonNull
    public String spamdesc() {
        return CallResponse.getExtras(this.source).optString(ArgBuilder.decode((Object) ""));
    }

    @Override
    public int total() {
        return CallResponse.getExtras(this.source).optInt(ArgBuilder.decode((Object) ""));
    }

    /**
     * Only stores the response. The extras are read when a method is called, so they reflect the
     * response's state at that time.
     */
    public SpamInfo(CallResponse source) {
        this.source = source;
    }
}
