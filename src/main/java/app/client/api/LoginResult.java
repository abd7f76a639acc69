/*
 * Login outcome: a ResultCode, a separate integer failure code and a token string, as consumed by
 * UiHelper.showLoginFail.
 */
package app.client.api;

public interface LoginResult
{
    ResultCode code();
    int failCode();
    String token();
}
