package app.data;

import app.client.api.AdType;
import app.client.api.CallStatus;
import app.client.api.ModeCode;

import bto.h.o0;

public interface CallRecord extends SeqRecord {
    long adseqno();

    AdType adtype();

    @Override
    @o0
    String callee();

    @Override
    @o0
    String caller();

    long cmlocal();

    long cmseqno();

    @o0
    String idate();

    ModeCode mode();

    String name();

    int recode();

    int result();

    @Override
    long seqno();

    CallStatus status();

    @o0
    String udate();
}
