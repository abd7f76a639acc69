package app.api;

public final class StringConstants {
    public static final String[] PAGE_LABELS_A = {};
    public static final String[] PAGE_LABELS_B = {};
    public static final String[] PAGE_LABELS_D = {};
    public static final String[] PAGE_LABELS_E = {};
    public static final String[] PAGE_LABELS_F = {};
    public static final String[] PAGE_LABELS_G = {};
}
