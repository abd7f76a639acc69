/*
 * Read-only call event record exposing string fields plus long id, sequence number, source and
 * type values.
 */
package app.data;

public interface CallEvent extends Record {
    /**
     * Each nonzero flag value here is a single bit.
     */
    int FLAG_LARGE = 8192;
    int FLAG_MEDIUM = 4096;
    int FLAG_HUGE = 8388608;
    int FLAG_FOUR = 4;
    int FLAG_TWO = 2;
    int FLAG_ONE = 1;
    int FLAG_NONE = 0;

    String callee();

    String caller();

    String calletime();

    String callid();

    long callseqno();

    String callstime();

    String custnb();

    String filename();

    String filepath();

    long id();

    String recoetime();

    String recostime();

    String seq();

    long source();

    long type();
}
