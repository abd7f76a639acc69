/*
 * Holds a server result as a result code plus an API type, defaulting to NONE and DEFAULT, and
 * returns them through the ServerResult accessors.
 */
package app.api;

import app.client.api.ApiType;
import app.client.api.ResultCode;
import app.client.api.ServerResult;

public class ConnectionConfig implements ServerResult {

    public ResultCode codeType=ResultCode.NONE;
    public ApiType serverType=ApiType.DEFAULT;

    public ConnectionConfig(ResultCode status)
    {
        // Callers that give only a status get the DEFAULT API type.
        this(status, ApiType.DEFAULT);
    }
    public ConnectionConfig(ResultCode status,ApiType server){
        codeType=status;
        serverType=server;
    }
    @Override
    public ResultCode code() {
        return codeType;
    }
    @Override
    public ApiType server() {
        return serverType;
    }
}
