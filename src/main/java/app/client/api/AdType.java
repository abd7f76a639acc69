package app.client.api;

public enum AdType
{
    NONE, ALL, DEFAULT, PRIMARY, SERVER, PERSONAL, LOCAL, MEMO, COMMON,
    INDIVIDUAL, CALL, NORMAL, CONTACT, SESSION, SYNCED, GROUP, PERSON,
    SECONDARY, SHARED, SMS, SPAM;

    public int code()
    {
        return ordinal();
    }

    public int getCode()
    {
        return code();
    }

    public int value()
    {
        return code();
    }

    public int getValue()
    {
        return code();
    }

    public int toDbValue()
    {
        return code();
    }

    public String key()
    {
        return name();
    }

    public static AdType fromKey(String key)
    {
        for (AdType type : values())
        {
            if (type.key().equals(key)) return type;
        }
        return NONE;
    }

    public static AdType fromCode(String code)
    {
        for (AdType type : values())
        {
            if (String.valueOf(type.code()).equals(code) || type.key().equals(code)) return type;
        }
        return NONE;
    }

    public static AdType parse(String text)
    {
        return fromCode(text);
    }
}
