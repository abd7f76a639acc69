package app.api;

public class PlaceholderApi
{
}
