/*
 * Log entry for one call, linking caller and callee to an optional call record, message and
 * SpamInfo summary.
 */
package app.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CallLog extends Record {
    int CODE_BLOCKED = 610;
    int CODE_PENDING = 500;
    int CODE_PASSED = 510;

    /**
     * The call, sms and whowho getters are nullable, so check each before use.
     */
    @Nullable CallRecord call();

    @NonNull String callee();

    @NonNull String caller();

    @Nullable String callid();

    int logic();

    int recvsec();

    String recvtel();

    long seqno();

    @Nullable MessageRecord sms();

    int telstate();

    @Nullable SpamInfo whowho();

    public interface SpamInfo {
        int block();

        @NonNull String businm();

        @NonNull String pubnm();

        int safe();

        int spamcount();

        @NonNull String spamdesc();

        int total();
    }
}
