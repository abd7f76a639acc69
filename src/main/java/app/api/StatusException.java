package app.api;

import app.client.api.ResultCode;
import bto.h.o0;
import bto.h.q0;

public class StatusException extends AppException2 {

    private static final long serialVersionUID = 2964559572636541311L;
    public ResultCode result;

    public StatusException(@o0 ResultCode result, @o0 Constants c,
                           @q0 Object... params) {
        super( Logger.buildMessage(c, params) );
        this.result = result;
    }

    public ResultCode getResult() {
        return result;
    }

}
