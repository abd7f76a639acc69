/*
 * Sequenced call record with ad, mode, status, result and recode values plus date strings.
 */
package app.data;

import app.client.api.AdType;
import app.client.api.CallStatus;
import app.client.api.ModeCode;

import androidx.annotation.NonNull;

public interface CallRecord extends SeqRecord {
    long adseqno();

    AdType adtype();

    @Override
    @NonNull
    String callee();

    @Override
    @NonNull
    String caller();

    long cmlocal();

    long cmseqno();

    @NonNull
    String idate();

    ModeCode mode();

    String name();

    int recode();

    int result();

    @Override
    long seqno();

    CallStatus status();

    @NonNull
    String udate();
}
