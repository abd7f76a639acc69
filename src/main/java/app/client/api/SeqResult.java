/*
 * Pairs a ResultCode with a seqno, returned by the MemoService write methods.
 */
package app.client.api;

public interface SeqResult
{
    ResultCode code();
    long seqno();
}
