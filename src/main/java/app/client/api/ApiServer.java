package app.client.api;

public final class ApiServer
{
    public static final UrlParams AD = UrlParams.AD;
}
