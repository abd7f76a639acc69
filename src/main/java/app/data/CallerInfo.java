package app.data;

import app.client.api.AdType;
import app.client.api.ModeCode;
import app.client.api.PhoneType;

import bto.h.o0;
import bto.h.q0;

/**
 * TYPE_CALLER is an implicit static final int. phone() is overloaded by PhoneType, by String and
 * with no argument.
 */
public interface CallerInfo extends Record {
    int TYPE_CALLER = 1;

    @o0 String company();

    @o0 String idate();

    @o0 String memo();

    ModeCode mode();

    @o0 String name();

    @q0 PhoneRecord phone(PhoneType kind);

    @q0 PhoneRecord phone(String number);

    @o0 PhoneRecordList phone();

    long seqno();

    int starred();

    @o0 String team();

    @o0 String title();

    AdType type();

    @o0 String udate();
}
