package app.client.api;

public enum MsgKind
{
    NORMAL, SMS, MMS, DETAILED;

    public int value()
    {
        return ordinal();
    }

    public static MsgKind fromValue(String value)
    {
        for (MsgKind kind : values())
        {
            if (String.valueOf(kind.value()).equals(value)) return kind;
        }
        return NORMAL;
    }

    public static MsgKind parse(String text)
    {
        return fromValue(text);
    }
}
