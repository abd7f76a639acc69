package app.data;

import app.client.api.AdType;
import app.client.api.ModeCode;
import app.client.api.MsgKind;
import app.client.api.SmsStatus;

import bto.h.o0;

public interface MessageRecord extends SeqRecord {
    long adseqno();

    @o0 AdType adtype();

    @Override
    @o0
    String callee();

    @Override
    @o0
    String caller();

    int count();

    FileEntryList file();

    long group();

    @o0
    String idate();

    @o0
    MsgKind kind();

    ModeCode mode();

    @o0
    String msg();

    @o0
    String name();

    @Override
    long seqno();

    @o0
    SmsStatus status();

    @o0
    String udate();
}
