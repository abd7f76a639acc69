package app.resource;

import com.pelrozo.olleh.biz.R;

public final class Messages {
    public static final class Login {
        public static final int ID_REQUIRED = R.string.login_id_required;
        public static final int NAME_REQUIRED = R.string.login_name_required;
        public static final int EMAIL_REQUIRED = R.string.login_email_required;
        public static final int EMAIL_INVALID = R.string.login_email_invalid;
    }
}
