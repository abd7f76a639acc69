/*
 * Callback interface whose single method receives a ResultCode.
 */
package app.client.api;

public interface ActionListener
{
    void on(ResultCode result);
}
