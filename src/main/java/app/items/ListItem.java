package app.items;

public final class ListItem {
    public static String decodeString(Object text) {
        return (String) text;
    }
}
