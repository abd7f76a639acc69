package app.client.api;

public enum ViewSettings
{
    DEFAULT, VERSION_VIEW
}
