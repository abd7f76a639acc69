package app.data;

import app.client.api.ModeCode;

import bto.h.o0;

/**
 * The nested interfaces are implicitly public and static. enable(), recode() and sms() each return
 * one of them.
 */
public interface ServiceSettings extends Record {
    public interface EnableFlags {
        /**
         * Takes a call-type string; the other flags take no argument.
         */
        boolean call(String callType);

        boolean ctc();

        boolean intercall();

        boolean localcall();

        boolean mphone();

        boolean recvchange();

        boolean ssms();

        boolean tolline();
    }

    public interface RecodeSettings {
        @o0 String enckey();

        int flag();

        boolean read();

        int svctype();

        int use();
    }

    public interface SmsSettings {
        int sent();

        int usable();
    }

    @o0 EnableFlags enable();

    ModeCode mode();

    @o0 RecodeSettings recode();

    int recvchange();

    int recvmin();

    String recvtel();

    @o0 SmsSettings sms();

    @o0 String svcnum();

    @o0 String telnum();
}
