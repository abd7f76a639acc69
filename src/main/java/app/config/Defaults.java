package app.config;

public final class Defaults {
    public static final String DEFAULT_FLAG = Boolean.toString(false);
}
