/*
 * Builds one request to the STAT_REPORT URL with the service number, two integer fields, a detail
 * string and fixed fields. Only the boolean from execute is turned into SUCCESS or FAILURE; the
 * response is not otherwise examined here. After a successful request, when Firestore logging is
 * enabled, the request URL, parameters and JSON body are also sent to FirestoreLogger.
 */
package app.api;

import app.client.api.AppContext;
import app.client.api.ResultCode;
import app.client.api.UrlParams;
import app.data.ServiceSettings;
import androidx.annotation.NonNull;
import app.log.FirestoreLogger;
import app.log.StringConstants;

public class StatReporter extends ServerRequestHelper {

    public StatReporter(AppContext context) {
        super(context);
    }

    public ResultCode reportEvent(@NonNull ServiceSettings settings,
                                  int i, String detail, int j) {


        // The request uses the DEFAULT method and passes this class as its third argument.
        NetRequest req =
                new NetRequest(
                        fetchDefault(UrlParams.STAT_REPORT),
                        RequestMethod.DEFAULT,
                        this.getClass());

        req.addParam( RecordQueryBase.decodeString(""),        StringDecoder.decode(""));
        req.addParam( RecordQueryBase.decodeString(""),      settings.svcnum() );
        // The int arguments are added with addIntParam in the order i, then j; the other values
        // use addParam.
        req.addIntParam( StringDecoder.decode(""), 			i);
        req.addParam( RecordQueryBase.decodeString(""), 		detail);
        req.addIntParam( StringDecoder.decode(""), 			j);
        req.addParam( RecordQueryBase.decodeString(""), 		StringDecoder.decode(""));

        if ( req.execute() ) {
            // The Firestore record is written only after a successful request; a failure returns
            // FAILURE with no logging in this method.
            if (FirestoreLogger.isEnabled()) {
                JsonObjectWrapper obj = new JsonObjectWrapper();
                obj.put(StringConstants.encodedConst15, req.getUrl());
                obj.put(StringConstants.encodedConst07, req.getParams());
                obj.put(StringConstants.encodedConst23, req.getJsonBody());
                FirestoreLogger.errorWithMap(session.getContext(), StringConstants.encodedConst21, StringConstants.encodedConst03, obj);
            }
            return ResultCode.SUCCESS;
        }

        return ResultCode.FAILURE;
    }

}
