/*
 * Result of a contact data or phone edit in ContactService, exposing adseqno, apseqno, the AdType
 * and a ResultCode.
 */
package app.client.api;

public interface AdRecord
{
    long adseqno();
    AdType adtype();
    long apseqno();
    ResultCode code();
}
