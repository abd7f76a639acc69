package bto.page;

public class LoginMode {
    public static final String RETRY = "retry";
}
