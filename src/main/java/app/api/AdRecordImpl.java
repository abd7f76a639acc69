/*
 * Mutable result record handed out through the AdRecord interface: callers fill the public fields
 * directly and readers use the accessors. A fresh instance reports ResultCode.NONE, AdType.NONE
 * and zero for both sequence numbers until it is populated.
 */
package app.api;

import app.client.api.AdRecord;
import app.client.api.AdType;
import app.client.api.ResultCode;

public class AdRecordImpl implements AdRecord {

    public ResultCode code;
    public long adSeqno;
    public long apSeqno;
    public AdType adType;

    public AdRecordImpl() {
        this.code = ResultCode.NONE;
        this.adSeqno = 0;
        this.adType = AdType.NONE;
        this.apSeqno = 0;
    }

    @Override
    public long adseqno() {
        return adSeqno;
    }

    @Override
    public AdType adtype() {
        return this.adType;
    }

    @Override
    public long apseqno() {
        return apSeqno;
    }

    @Override
    public ResultCode code() {
        return code;
    }

}
