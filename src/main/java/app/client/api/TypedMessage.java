/*
 * Adds an integer type to a ResultCode and message; returned by ServiceApi.doGetAiCallset.
 */
package app.client.api;

public interface TypedMessage
{
    ResultCode code();
    String message();
    int type();
}
