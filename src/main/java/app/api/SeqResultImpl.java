/*
 * Mutable SeqResult whose public fields callers fill. Until they are set it reports FAILURE with
 * seqno 0.
 */
package app.api;

import app.client.api.ResultCode;
import app.client.api.SeqResult;

public class SeqResultImpl implements SeqResult {

    public ResultCode code;

    public long seqno;

    public SeqResultImpl() {
        this.code = ResultCode.FAILURE;
        seqno = 0;
    }

    @Override
    public ResultCode code() {
        return code;
    }


    @Override
    public long seqno() {
        return seqno;
    }

}
