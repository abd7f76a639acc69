/*
 * Result of the SMS send and reservation calls: a ResultCode, a date, a group, a count and
 * per-index callee and seqno values.
 */
package app.client.api;

public interface ReserveInfo
{
    String callee(int idx);
    ResultCode code();
    int count();
    String date();
    long group();
    long seqno(int idx);
}
