package app.client.api;

public enum ActionType
{
    CALL, MESSAGE, LINK;

    public int value()
    {
        return ordinal();
    }

    public static ActionType fromValue(int value)
    {
        for (ActionType type : values())
        {
            if (type.value() == value) return type;
        }
        return CALL;
    }
}
