/*
 * Binary result from RecodeService calls: a ResultCode plus a byte array and a separate length
 * value.
 */
package app.client.api;

public interface ByteResult
{
    ResultCode code();
    byte[] data();
    int length();
}
