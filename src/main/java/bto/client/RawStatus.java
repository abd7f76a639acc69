package bto.client;

public enum RawStatus {
    CONNECTED, ENDED, MISSED, BUSY;

    public static RawStatus fromCode(String code) {
        for (RawStatus status : values()) {
            if (status.name().equalsIgnoreCase(code)) {
                return status;
            }
        }
        return null;
    }
}
