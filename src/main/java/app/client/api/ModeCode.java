package app.client.api;

public enum ModeCode
{
    UNKNOWN, DEFAULT, NORMAL, ACCOUNT, SEND_RECORD, TEXT;

    public static ModeCode fromCode(String code)
    {
        for (ModeCode mode : values())
        {
            if (String.valueOf(mode.ordinal()).equals(code)) return mode;
        }
        return UNKNOWN;
    }

    public static ModeCode fromKey(String key)
    {
        for (ModeCode mode : values())
        {
            if (mode.name().equals(key)) return mode;
        }
        return UNKNOWN;
    }

    public static ModeCode parse(String text)
    {
        return fromCode(text);
    }
}
