/*
 * Service configuration with numbers, mode and receive options, plus three nested groups for
 * enable flags, recode settings and SMS counters.
 */
package app.data;

import app.client.api.ModeCode;

import androidx.annotation.NonNull;

public interface ServiceSettings extends Record {
    public interface EnableFlags {
        /**
         * This is the only flag taking an argument, so its answer depends on the callType string
         * passed.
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
        @NonNull String enckey();

        int flag();

        boolean read();

        int svctype();

        int use();
    }

    public interface SmsSettings {
        int sent();

        int usable();
    }

    @NonNull EnableFlags enable();

    ModeCode mode();

    @NonNull RecodeSettings recode();

    int recvchange();

    int recvmin();

    String recvtel();

    @NonNull SmsSettings sms();

    @NonNull String svcnum();

    @NonNull String telnum();
}
