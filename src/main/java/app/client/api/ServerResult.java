/*
 * Pairs a ResultCode with a server ApiType.
 */
package app.client.api;

public interface ServerResult
{
    ResultCode code();
    ApiType server();
}
