package app.api;

import androidx.annotation.NonNull;
import app.client.api.ModeCode;
import app.client.api.ServiceContainer;
import app.data.ServiceSettings;
import bto.e5.BKCallHelper;

public final class SendRecord extends JsonWrapper implements ServiceSettings {
    public SendRecord(JsonObjectWrapper json) {
        super(json);
    }

    @Override
    @NonNull
    public SettingsReader recode() {
        return new SettingsReader(this);
    }

    @Override
    @NonNull
    public SentUsableCounter sms() {
        return new SentUsableCounter(this);
    }

    @Override
    @NonNull
    public CallPolicy enable() {
        return new CallPolicy(this);
    }

    @Override
    public ModeCode mode() {
        return ModeCode.SEND_RECORD;
    }

    @Override
    public int recvchange() {
        return this.json.optInt(ServiceContainer.decodeXor(""));
    }

    @Override
    public int recvmin() {
        return this.json.optInt(BKCallHelper.unscrambleLabel(""));
    }

    @Override
    public String recvtel() {
        return this.json.optString(BKCallHelper.unscrambleLabel(""));
    }

    @Override
    @NonNull
    public String svcnum() {
        return this.json.optString(ServiceContainer.decodeXor(""));
    }

    @Override
    @NonNull
    public String telnum() {
        return this.json.optString(ServiceContainer.decodeXor(""));
    }
}
