package app.constants;

public class Messages {
    public static final String pathSuffix = "pathSuffix";
    public static final String urlBase = "urlBase";
    public static final String packageSuffix = "packageSuffix";
    public static final String txAll = "txAll";
}
