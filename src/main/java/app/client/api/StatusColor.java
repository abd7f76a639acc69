package app.client.api;

public enum StatusColor
{
    ALL, DEFAULT, HIGHLIGHT, ACCENT, NEUTRAL, SUCCESS, WARNING;

    public static StatusColor of(String name)
    {
        for (StatusColor color : values())
        {
            if (color.name().equals(name)) return color;
        }
        return ALL;
    }
}
