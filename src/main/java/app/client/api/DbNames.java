package app.client.api;

public final class DbNames
{
    public static String decodeXor(String text)
    {
        return text;
    }
}
