/*
 * Decides whether a number may be queried for its contact status and, when it may, posts a status
 * query to the server and turns the reply into a sequenced result. queryContact calls
 * isCtcEligible first, and an ineligible number returns UNAVAILABLE without any request. The query
 * carries the session's two sequence numbers, the service number from the settings and the dialled
 * number, and reads a status code and a sequence from the JSON reply.
 */
package app.api;

import app.client.api.AppContext;
import app.client.api.ResultCode;
import app.client.api.SeqRecord;
import app.client.api.UrlParams;
import app.data.ServiceSettings;
import androidx.annotation.NonNull;
import app.log.FirestoreLogger;
import app.log.StringConstants;

public class CtcChecker extends ServerRequestHelper {

    public CtcChecker(AppContext context) {
        super(context);
    }

    public static SeqRecord create(ResultCode code) {
        return new SequencedResult(code);
    }

    public @NonNull
    SeqRecord queryContact(@NonNull ServiceSettings settings, String number) {
        if (isCtcEligible(settings, number)) {
            // Starts as NO_RESPONSE, so a failed request or a reply without the expected JSON
            // object comes back with that code.
            SequencedResult result = new SequencedResult(ResultCode.NO_RESPONSE);
            NetRequest request = new NetRequest(this.fetchDefault(UrlParams.CTC_STATUS), this.getClass());

            request.addParam(ResultHolder.xorChars(""), JsonWrapper.unscramble((Object) ""));
            request.addLongParam(ResultHolder.xorChars(""), this.session.getScSeqno());
            request.addLongParam(JsonWrapper.unscramble((Object) ""), this.session.getMiSeqno());
            request.addParam(ResultHolder.xorChars(""), settings.svcnum());
            request.addParam(JsonWrapper.unscramble((Object) ""), number);
            request.addParam(ResultHolder.xorChars(""), JsonWrapper.unscramble((Object) ""));

            if (request.execute()) {
                JsonObjectWrapper json = request.getJsonObject(ResultHolder.xorChars(""));
                if (json != null) {
                    int statusCode = json.optInt(JsonWrapper.unscramble((Object) ""));
                    // Status 200 gives SUCCESS with the sequence read from a nested object; 404,
                    // 405 and 406 give UNAVAILABLE; any other code gives FAILED.
                    if (statusCode == 200) {
                        result.resultCode = ResultCode.SUCCESS;
                        result.sequence = json.optJSONObject(ResultHolder.xorChars("")).optLong(JsonWrapper.unscramble((Object) ""));
                    } else if (statusCode != 404 && statusCode != 405 && statusCode != 406) {
                        result.resultCode = ResultCode.FAILED;
                    } else {
                        result.resultCode = ResultCode.UNAVAILABLE;
                    }
                }
            }

            // When logging is on, the sent parameters and the reply body, null if nothing arrived,
            // are logged whatever the outcome.
            if (FirestoreLogger.isEnabled()) {
                JsonObjectWrapper metadata = new JsonObjectWrapper();
                metadata.put(StringConstants.encodedConst07, request.getParams());
                metadata.put(StringConstants.encodedConst23, request.getJsonBody());
                FirestoreLogger.errorWithMap(this.session.getContext(), StringConstants.encodedConst14, StringConstants.encodedConst03, metadata);
            }

            return result;
        } else {
            return new SequencedResult(ResultCode.UNAVAILABLE);
        }
    }

    /**
     * The number must hold at least three characters, since its first three form the prefix tested
     * below.
     */
    public boolean isCtcEligible(@NonNull ServiceSettings settings, @NonNull String number) {
        String localPrefix = settings.telnum();
        String prefix = number.substring(0, 3);
        ServiceSettings.EnableFlags flags = settings.enable();
        // With mobile numbers disabled, five listed prefixes are refused; with them enabled, five
        // listed prefixes are accepted at once, skipping the toll and local checks.
        if (!flags.ctc()) {
            return false;
        } else if (!flags.mphone()) {
            if (ResultHolder.xorChars("").equals(prefix)) {
                return false;
            } else if (JsonWrapper.unscramble((Object) "").equals(prefix)) {
                return false;
            } else if (ResultHolder.xorChars("").equals(prefix)) {
                return false;
            } else if (JsonWrapper.unscramble((Object) "").equals(prefix)) {
                return false;
            } else if (ResultHolder.xorChars("").equals(prefix)) {
                return false;
            }
        } else {
            if (JsonWrapper.unscramble((Object) "").equals(prefix)) {
                return true;
            }

            if (ResultHolder.xorChars("").equals(prefix)) {
                return true;
            }

            if (JsonWrapper.unscramble((Object) "").equals(prefix)) {
                return true;
            }

            if (ResultHolder.xorChars("").equals(prefix)) {
                return true;
            }

            if (JsonWrapper.unscramble((Object) "").equals(prefix)) {
                return true;
            }
        }

        // without toll lines only numbers in the caller's own area are allowed
        if (!flags.tolline()) {
            // A local number starting with '0' then '2' (char codes 48 and 50) defines its area by
            // those two characters, any other by its first three. Example: local 031..., number
            // 0212... has prefix 021, which differs, so it is refused.
            if (localPrefix.charAt(0) == 48 && localPrefix.charAt(1) == 50) {
                if (number.charAt(0) != 48 || number.charAt(1) != 50) {
                    return false;
                }
            } else if (!localPrefix.substring(0, 3).equals(prefix)) {
                return false;
            }
        }

        // without local calls numbers in the caller's own area are refused
        if (!flags.localcall()) {
            // With toll lines and local calls both disabled, every number reaching here is
            // refused, since the toll check kept only same-area numbers and this check drops them.
            if (localPrefix.charAt(0) == 48 && localPrefix.charAt(1) == 50) {
                if (number.charAt(0) == 48 && number.charAt(1) == 50) {
                    return false;
                }
            } else if (localPrefix.substring(0, 3).equals(prefix)) {
                return false;
            }
        }

        // Allowed local calls pass anything left; otherwise a number starting with two '0'
        // characters is refused. Example: local calls off, local 031..., number 0012... passes
        // both area checks and is refused here.
        return flags.localcall() || number.charAt(0) != 48 || number.charAt(1) != 48;
    }
}
