package app.api;

public final class LogonDataBuilder {
    public static String decrypt(Object value) {
        return (String) value;
    }
}
