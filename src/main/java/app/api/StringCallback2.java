/*
 * Callback that takes a string, with an ApiType in one overload and without it in the other.
 */
package app.api;

import app.client.api.ApiType;

public interface StringCallback2
{
    void handle(String input, ApiType type);
    
    void handle(String input);
}
