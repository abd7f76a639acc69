/*
 * Caller profile with name, company, team, title, memo and date strings, plus phone numbers
 * reachable by kind or number.
 */
package app.data;

import app.client.api.AdType;
import app.client.api.ModeCode;
import app.client.api.PhoneType;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CallerInfo extends Record {
    int TYPE_CALLER = 1;

    @NonNull String company();

    @NonNull String idate();

    @NonNull String memo();

    ModeCode mode();

    @NonNull String name();

    /**
     * Both single-phone lookups are nullable, unlike the non-null phone() list, so a miss gives
     * null.
     */
    @Nullable PhoneRecord phone(PhoneType kind);

    @Nullable PhoneRecord phone(String number);

    @NonNull PhoneRecordList phone();

    long seqno();

    int starred();

    @NonNull String team();

    @NonNull String title();

    AdType type();

    @NonNull String udate();
}
