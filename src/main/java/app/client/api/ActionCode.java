package app.client.api;

public final class ActionCode
{
    private final String value;

    private ActionCode(String value)
    {
        this.value = value;
    }

    public String value()
    {
        return value;
    }

    public static ActionCode fromValue(String value)
    {
        return new ActionCode(value);
    }
}
