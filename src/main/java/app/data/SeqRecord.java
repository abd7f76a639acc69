/*
 * Common base exposing caller, callee and a long sequence number.
 */
package app.data;

public interface SeqRecord extends Record {
    String callee();

    String caller();

    long seqno();
}
