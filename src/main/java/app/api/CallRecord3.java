/*
 * Read-only view of a call record held as JSON: each accessor reads one field of the wrapped
 * JsonObject through its opt methods. status() combines a raw status string, a duration and a
 * result code into a CallStatus. getJson() adds that derived status to the output, and toString()
 * prints the result. matches() runs BytoSearch.matchesJamo over text fields for search.
 */
package app.api;

import androidx.annotation.NonNull;

import app.client.api.AdType;
import app.client.api.CallStatus;
import app.client.api.ModeCode;
import bto.client.RawStatus;
import app.data.CallRecord;
import app.json.JsonObject;
import app.json.WritableJsonObject;
import bto.settings.SettingsFactory;
import app.util3.BytoSearch;

public final class CallRecord3 extends JsonWrapper implements CallRecord {

    public CallRecord3(final JsonObject obj) {
        super(obj);
    }


    @Override
    public long adseqno() {
        return json.optLong(StringCipher.decryptString(""));
    }

    @Override
    public AdType adtype() {
        return AdType.parse(json.optString(StringMask.decodeLiteral("")));
    }

    @NonNull
    @Override
    public String callee() {
        return json.optString(StringCipher.decryptString(""));
    }

    @NonNull
    @Override
    public String caller() {
        return json.optString(StringCipher.decryptString(""));
    }

    @Override
    public long cmlocal() {
        return json.optLong(StringCipher.decryptString(""));
    }

    @Override
    public long cmseqno() {
        return json.optLong(StringMask.decodeLiteral(""));
    }

    public long seqnoValue() {
        return json.optLong(StringMask.decodeLiteral(""));
    }

    @NonNull
    @Override
    public JsonObject getJson() {
        // The wrapped JSON is passed through SettingsFactory.wrap and the derived status() is put
        // under its own key, so readers of the output get the status without recomputing it.
        final WritableJsonObject json = SettingsFactory.wrap(super.getJson());
        json.put(StringCipher.decryptString(""), status());
        return json;
    }

    public boolean isFlagSet() {
        return json.optInt(StringMask.decodeLiteral("")) == 1;
    }


    @Override
    public boolean matches(final String regex, final boolean callerNameEnabled) {
        if (callerNameEnabled) {
            if (BytoSearch.matchesJamo(regex, json.optString(StringCipher.decryptString("")), true))
                return true;
            if (BytoSearch.matchesJamo(regex, json.optString(StringMask.decodeLiteral("")), true))
                return true;
            if (BytoSearch.matchesJamo(regex, json.optString(StringCipher.decryptString("")), true))
                return true;
        } else {
            if (BytoSearch.matchesJamo(regex, json.optString(StringMask.decodeLiteral("")), true))
                return true;
        }
        return false;
    }


    @NonNull
    @Override
    public String idate() {
        return json.optString(StringMask.decodeLiteral(""));
    }

    @Override
    public ModeCode mode() {
        final String mode = json.optString(StringMask.decodeLiteral(""));
        // A null mode string yields UNKNOWN; otherwise ModeCode.fromCode decides.
        if (mode != null)
            return ModeCode.fromCode(mode);
        return ModeCode.UNKNOWN;
    }

    @Override
    public String name() {
        return json.optString(StringMask.decodeLiteral(""));
    }

    @Override
    public int recode() {
        return json.optInt(StringCipher.decryptString(""));
    }

    @Override
    public int result() {
        return json.optInt(StringCipher.decryptString(""));
    }

    @Override
    public long seqno() {
        return json.optLong(StringMask.decodeLiteral(""));
    }

    // derived from the raw status, the duration and the result code
    @Override
    public CallStatus status() {
        final int result = json.optInt(StringMask.decodeLiteral(""));
        final long durate = json.optLong(StringCipher.decryptString(""));
        final RawStatus status = RawStatus.fromCode(json.optString(StringMask.decodeLiteral("")));
        // CONNECTED is split by duration. For example, result 200 with duration 30 gives ACTIVE,
        // but with duration 0 it gives ANSWERED. Result 407 gives WAITING when there is a duration
        // and DIALING when there is none.
        if (status == RawStatus.CONNECTED) {
            if (durate > 0l) {
                switch (result) {
                    case 407:
                    case 908:
                        return CallStatus.WAITING;
                }
                return CallStatus.ACTIVE;
            }
            // With no positive duration, codes 202 to 204 and 407 mean DIALING, and any unlisted
            // code falls through to UNKNOWN.
            switch (result) {
                case 407:
                case 202:
                case 203:
                case 204:
                    return CallStatus.DIALING;
                case 200:
                    return CallStatus.ANSWERED;
                case 201:
                    return CallStatus.RINGING;
                case 404:
                    return CallStatus.NOT_FOUND;
                default:
            }
            return CallStatus.UNKNOWN;
        }
        // The other raw states map one to one; any raw state not listed here gives UNKNOWN.
        if (status == RawStatus.ENDED) {
            return CallStatus.ENDED;
        }
        if (status == RawStatus.MISSED) {
            return CallStatus.MISSED;
        }
        if (status == RawStatus.BUSY) {
            return CallStatus.BUSY;
        }
        return CallStatus.UNKNOWN;
    }


    @NonNull
    @Override
    public String toString() {
        // Serializes getJson(), so the text includes the derived status.
        return getJson().toString();
    }

    @NonNull
    @Override
    public String udate() {
        return json.optString(StringCipher.decryptString(""));
    }
}
