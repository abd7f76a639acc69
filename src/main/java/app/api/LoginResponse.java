/*
 * Wraps a login reply as a LoginResult: the result code defaults to NO_RESPONSE until set, and the
 * fail code and token are read from the JSON payload when one is present.
 */
package app.api;

import app.client.api.LoginResult;
import app.client.api.ResultCode;
import bto.item.ListItem;
import app.util.TextCipher;

public class LoginResponse implements LoginResult
{
    public JsonObjectWrapper json = null;
    
    public ResultCode resultCode = ResultCode.NO_RESPONSE;
    
    public LoginResponse()
    {
        super();
    }
    
    public LoginResponse(ResultCode resultCode)
    {
        super();

        this.resultCode = resultCode;
    }
    
    @Override
    public ResultCode code()
    {
        return resultCode;
    }

    @Override
    public int failCode()
    {
        // Without a JSON payload the fail code is 0.
        return (json != null)? json.optInt(ListItem.decode("")) : 0;
    }

    public JsonObjectWrapper getJson()
    {
        return json;
    }

    @Override
    public String token()
    {
        // Without a JSON payload the token is null.
        return (json != null)? json.optString(TextCipher.xorDecode("")) : null;
    }
}
