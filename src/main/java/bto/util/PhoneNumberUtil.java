package bto.util;

import android.telephony.PhoneNumberUtils;

public final class PhoneNumberUtil {
    public static class Parser {
        private String digits = "";

        public boolean parse(String text) {
            this.digits = PhoneNumberUtils.normalizeNumber(text);
            return PhoneNumberUtils.isGlobalPhoneNumber(this.digits);
        }

        public String getDigits() {
            return this.digits;
        }
    }
}
