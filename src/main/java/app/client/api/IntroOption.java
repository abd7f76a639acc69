package app.client.api;

import java.util.HashMap;

public final class IntroOption
{
    private static final HashMap<String, IntroOption> options = new HashMap<>();

    public static final IntroOption FIXED = fromValue(String.valueOf(0));

    private final String value;

    private IntroOption(String value)
    {
        this.value = value;
    }

    public String value()
    {
        return value;
    }

    public static synchronized IntroOption fromValue(String value)
    {
        IntroOption option = options.get(value);
        if (option == null)
        {
            option = new IntroOption(value);
            options.put(value, option);
        }
        return option;
    }
}
