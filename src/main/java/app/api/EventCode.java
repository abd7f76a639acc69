package app.api;

public enum EventCode {
    INVALID_PARAM, NUMBER_MISMATCH, AUTH_FAIL, PUSH_TOKEN_FAIL, SERVER_CHANGE_FAIL, SERVER_MISMATCH;

    public String key() {
        return name();
    }
}
