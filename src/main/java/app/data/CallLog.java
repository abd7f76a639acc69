package app.data;

import bto.h.o0;
import bto.h.q0;

/**
 * The CODE_ constants are implicit static final ints. Nothing here ties them to a particular
 * getter.
 */
public interface CallLog extends Record {
    int CODE_BLOCKED = 610;
    int CODE_PENDING = 500;
    int CODE_PASSED = 510;

    @q0 CallRecord call();

    @o0 String callee();

    @o0 String caller();

    @q0 String callid();

    int logic();

    int recvsec();

    String recvtel();

    long seqno();

    @q0 MessageRecord sms();

    int telstate();

    @q0 SpamInfo whowho();

    /**
     * A nested interface is implicitly public and static, so it needs no CallLog instance.
     */
    public interface SpamInfo {
        int block();

        @o0 String businm();

        @o0 String pubnm();

        int safe();

        int spamcount();

        @o0 String spamdesc();

        int total();
    }
}
