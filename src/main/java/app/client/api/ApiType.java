package app.client.api;

public enum ApiType
{
    NONE, DEFAULT, PRIMARY, SECONDARY, TERTIARY, CURRENT, EXTENDED, FAILED,
    INVALID
}
