/*
 * Posts a call event's identifiers to the A1 endpoint and reports whether the server answered with
 * a zero result code. checkCustomerExists sends the settings' telnum and the event's custnb,
 * callid and seq, plus fixed values. Two static factories also build CallRecordData results.
 */
package app.api;

import androidx.annotation.NonNull;
import app.client.api.AppContext;
import app.client.api.ByteResult;
import app.client.api.ResultCode;
import app.client.api.UrlParams;
import app.data.CallEvent;
import app.data.ServiceSettings;
import bto.e5.BKListPageLoader;

public class CustomerCheckTask extends ServerRequestHelper {
   public CustomerCheckTask(AppContext context) {
      super(context);
   }

   /**
    * Both factories return a new CallRecordData; the no-argument one uses ResultCode.SUCCESS.
    */
   public static ByteResult createRequest() {
      return new CallRecordData(ResultCode.SUCCESS);
   }

   public static ByteResult createRequest(ResultCode code) {
      return new CallRecordData(code);
   }

   public boolean checkCustomerExists(@NonNull ServiceSettings settings, @NonNull CallEvent event) {
      NetRequest request = new NetRequest(fetchDefault(UrlParams.A1), getClass());
      request.addParam(BKListPageLoader.unscrambleKey(""), NoopLogger.decodeXor((Object)""));
      request.addParam(BKListPageLoader.unscrambleKey(""), settings.telnum());
      request.addParam(NoopLogger.decodeXor((Object)""), event.custnb());
      request.addParam(BKListPageLoader.unscrambleKey(""), event.callid());
      request.addParam(NoopLogger.decodeXor((Object)""), event.seq());
      request.addParam(BKListPageLoader.unscrambleKey(""), "");
      request.addParam(NoopLogger.decodeXor((Object)""), "");
      request.setTimeout(50);
      // A failed execute, a status other than 200, a missing response object or a nonzero result
      // field all give false; only an explicit 0 gives true.
      if (request.execute() && request.getStatusCode() == 200) {
         JsonObjectWrapper response = request.getJsonObject(BKListPageLoader.unscrambleKey(""));
         return response != null && response.optInt(NoopLogger.decodeXor((Object)"")) == 0;
      } else {
         return false;
      }
   }
}
