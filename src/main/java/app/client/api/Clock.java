package app.client.api;

public class Clock
{
    public static final Clock timer = new Clock();

    public long now()
    {
        return System.currentTimeMillis();
    }
}
