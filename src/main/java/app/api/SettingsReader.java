package app.api;

import app.data.ServiceSettings;
import androidx.annotation.NonNull;
import app.util3.StringList;

public class SettingsReader implements ServiceSettings.RecodeSettings {

    public final SendRecord settings;

    public SettingsReader(SendRecord tempSettings) {
        this.settings = tempSettings;
    }

    @NonNull
    @Override
    public String enckey() {
        return this.settings.json.optString(RecordQueryBase.decodeString(""));
    }

    @Override
    public int flag() {
        return this.settings.json.optInt(StringList.decodeText(""));
    }

    @Override
    public boolean read() {
        String jsonStr = this.settings.json.optString(RecordQueryBase.decodeString(""), null);
        if (jsonStr == null) {
            return false;
        }
        return jsonStr.length() > 0;
    }

    @Override
    public int svctype() {
        return this.settings.json.optInt(StringList.decodeText(""));
    }

    @Override
    public int use() {
        return this.settings.json.optInt(RecordQueryBase.decodeString(""));
    }
}
