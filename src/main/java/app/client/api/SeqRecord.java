/*
 * Pairs a ResultCode with a seqno, returned by the CallApi send methods.
 */
package app.client.api;

public interface SeqRecord
{
    ResultCode code();
    long seqno();
}
