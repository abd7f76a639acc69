/*
 * Pairs a ResultCode with a message string, returned by the ServiceApi write calls.
 */
package app.client.api;

public interface MessageResult
{
    ResultCode code();
    String message();
}
