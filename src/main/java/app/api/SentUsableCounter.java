package app.api;

import app.data.ServiceSettings;

public class SentUsableCounter implements ServiceSettings.SmsSettings {

    public final SendRecord settings;

    public SentUsableCounter(SendRecord settings) {
        this.settings = settings;
    }

    @Override
    public int sent() {
        return this.settings.json.optInt(StringDecoder.decode(""));
    }

    @Override
    public int usable() {
        return this.settings.json.optInt(StringDecoder.decode(""));
    }
}
