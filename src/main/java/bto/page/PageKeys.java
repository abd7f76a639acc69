package bto.page;

public class PageKeys {
    public static final String KEY_PAGES = "pages";
    public static final String KEY_OPTIONS = "options";
    public static final String KEY_EXTRAS = "extras";
    public static final String MODE = "mode";
    public static final String FLAG = "flag";
    public static final String MODE_DEFAULT = "default";
    public static final String MODE_CHILD = "child";
    public static final String MODE_OTHER = "other";
}
