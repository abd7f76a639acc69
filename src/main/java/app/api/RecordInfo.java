/*
 * A plain AdRecord whose public fields are returned by the interface methods. Until they are set,
 * it reports ERROR with both seqnos 0 and type NONE, so a record must be filled in before it reads
 * as a success.
 */
package app.api;

import app.client.api.AdRecord;
import app.client.api.AdType;
import app.client.api.ResultCode;

public class RecordInfo implements AdRecord {

    public ResultCode resultCode;
    public long adSeqno;
    public AdType adType;
    public long apSeqno;

    public RecordInfo() {
        this.resultCode = ResultCode.ERROR;
        this.adSeqno = 0L;
        this.adType = AdType.NONE;
        this.apSeqno = 0L;
    }

    @Override
    public long adseqno() {
        return this.adSeqno;
    }

    @Override
    public AdType adtype() {
        return this.adType;
    }

    @Override
    public long apseqno() {
        return this.apSeqno;
    }

    @Override
    public ResultCode code() {
        return this.resultCode;
    }
}
