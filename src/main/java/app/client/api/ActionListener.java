package app.client.api;

public interface ActionListener
{
    void onEvent(ResultCode result);
}
