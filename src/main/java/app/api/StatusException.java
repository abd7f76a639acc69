/*
 * Exception that carries a ResultCode, with a message built by Logger.buildMessage from a constant
 * and optional format parameters.
 */
package app.api;

import app.client.api.ResultCode;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StatusException extends AppException2 {

    private static final long serialVersionUID = 2964559572636541311L;
    /**
     * The field is public and not final, so getResult returns whatever value was last assigned,
     * which may differ from the one given to the constructor.
     */
    public ResultCode result;

    public StatusException(@NonNull ResultCode result, @NonNull Constants c,
                           @Nullable Object... params) {
        super( Logger.buildMessage(c, params) );
        this.result = result;
    }

    public ResultCode getResult() {
        return result;
    }

}
