package app.api;

import app.client.api.MessageResult;
import app.client.api.ResultCode;

public class ErrorInfo implements MessageResult {
    public ResultCode errorCode;
    public String errorMessage;

    public ErrorInfo(ResultCode resultCode, String str) {
        this.errorCode = ResultCode.NONE;
        this.errorCode = resultCode;
        this.errorMessage = str;
    }

    @Override
    public ResultCode code() {
        return this.errorCode;
    }

    @Override
    public String message() {
        return this.errorMessage;
    }
}
