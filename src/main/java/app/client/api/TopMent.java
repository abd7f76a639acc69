package app.client.api;

public final class TopMent
{
    private final String value;

    private TopMent(String value)
    {
        this.value = value;
    }

    public String value()
    {
        return value;
    }

    public static TopMent fromValue(String value)
    {
        return new TopMent(value);
    }
}
