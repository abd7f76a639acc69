/*
 * Sequenced record carrying memo text, memogroup and proggroup strings, a count, mode, two AdType
 * values and extra sequence numbers.
 */
package app.data;

import app.client.api.AdType;
import app.client.api.ModeCode;

public interface MemoRecord extends SeqRecord {
    long adseqno();

    AdType adtype();

    @Override
    String callee();

    @Override
    String caller();

    long callseqno();

    int count();

    String idate();

    String memo();

    String memogroup();

    ModeCode mode();

    String name();

    String proggroup();

    @Override
    long seqno();

    AdType type();

    String udate();
}
