/*
 * A SeqRecord pairing a ResultCode with a sequence number; the sequence stays 0 until a caller
 * assigns the public field.
 */
package app.api;

import app.client.api.ResultCode;
import app.client.api.SeqRecord;

public class SequencedResult implements SeqRecord
{
    public ResultCode resultCode = ResultCode.NONE;
    
    public long sequence = 0L;
    
    public SequencedResult(ResultCode resultCode)
    {
        this.resultCode = resultCode;
    }

    @Override
    public ResultCode code()
    {
        return resultCode;
    }

    @Override
    public long seqno()
    {
        return sequence;
    }
}
