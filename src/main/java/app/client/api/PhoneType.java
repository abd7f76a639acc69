package app.client.api;

public enum PhoneType
{
    OTHER, MOBILE, HOME, WORK, PHONE1, PHONE2, PHONE3, FAX,
    FAX_WORK, OFFICE, EXTENSION;

    public int getCode()
    {
        return ordinal();
    }

    public String key()
    {
        return name();
    }

    public int value()
    {
        return getCode();
    }

    public static PhoneType fromCode(String code)
    {
        for (PhoneType type : values())
        {
            if (String.valueOf(type.getCode()).equals(code)) return type;
        }
        return OTHER;
    }
}
