/*
 * Mutable holder for a result code and ad identifiers that exposes its public fields through the
 * AdRecord getters; until the fields are set they read as NONE, 0, NONE and 0.
 */
package app.api;

import app.client.api.AdRecord;
import app.client.api.AdType;
import app.client.api.ResultCode;

public class CallStatusHolder implements AdRecord {

    public ResultCode status = ResultCode.NONE;

    public long adSeqno = 0;

    public AdType adType = AdType.NONE;

    public long apSeqno = 0;

    @Override
    public ResultCode code() {
        return status;
    }

    @Override
    public long adseqno() {
        return adSeqno;
    }

    @Override
    public AdType adtype() {
        return adType;
    }

    @Override
    public long apseqno() {
        return apSeqno;
    }

}
