package app.state;

/**
 * Keys of the stored login values.
 */
public class TaskSettings
{
    public static final String AUTO_LOGIN = "auto_login";
    public static final String READY = AUTO_LOGIN;
    public static final String VALID = AUTO_LOGIN;
    public static final String ACTIVE = AUTO_LOGIN;
}
