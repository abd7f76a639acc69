package app.client.api;

public enum ArsApply
{
    NONE, DEFAULT;

    public String value()
    {
        return String.valueOf(ordinal());
    }

    public static ArsApply fromValue(String value)
    {
        for (ArsApply apply : values())
        {
            if (apply.value().equals(value)) return apply;
        }
        return NONE;
    }
}
