/*
 * Sequenced message record with text, kind, status, attached file entries, group and count, tied
 * to caller and callee.
 */
package app.data;

import app.client.api.AdType;
import app.client.api.ModeCode;
import app.client.api.MsgKind;
import app.client.api.SmsStatus;

import androidx.annotation.NonNull;

public interface MessageRecord extends SeqRecord {
    long adseqno();

    @NonNull AdType adtype();

    @Override
    @NonNull
    String callee();

    @Override
    @NonNull
    String caller();

    int count();

    FileEntryList file();

    long group();

    @NonNull
    String idate();

    @NonNull
    MsgKind kind();

    ModeCode mode();

    @NonNull
    String msg();

    @NonNull
    String name();

    @Override
    long seqno();

    @NonNull
    SmsStatus status();

    @NonNull
    String udate();
}
