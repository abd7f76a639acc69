package app.api;

public enum Constants {
    SILENT, TAG, LOG_API, DATA_ERROR, INVALID_NUMBER, URL_MISSING, CONFIG_MISSING, INTRO_LOCKED,
    MEMO_NOT_FOUND, CALL_NOT_FOUND, INIT_ERROR, RATE_LIMIT;

    public String key() {
        return name();
    }
}
