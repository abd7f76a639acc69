package bto.log;

public class LogTag {
    public static final String JOIN = "";
    public static final String REJOIN = "";
}
