package app.api;

public final class PageListResult {
    public static String unmask(Object value) {
        return (String) value;
    }
}
