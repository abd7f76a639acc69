package app.device;

class Constants {
    static final char[] LOG_TAG = {};
    static final char[] EXEC_TAG = {};
    static final char[] SEND_TAG = {};
}
