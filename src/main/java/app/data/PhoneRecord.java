/*
 * One phone entry with kind, mode, AdType, two sequence numbers and idate and udate strings.
 */
package app.data;

import app.client.api.AdType;
import app.client.api.ModeCode;
import app.client.api.PhoneType;

public interface PhoneRecord extends Record {
    long adseqno();

    long apseqno();

    String idate();

    PhoneType kind();

    ModeCode mode();

    String number();

    AdType type();

    String udate();
}
