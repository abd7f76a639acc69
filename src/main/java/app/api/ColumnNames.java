package app.api;

public final class ColumnNames {
    public static String decodeColumn(Object value) {
        return (String) value;
    }
}
