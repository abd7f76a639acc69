/*
 * Single-method callback that receives a boolean flag and the NetRequest it concerns.
 */
package app.api;

public interface ResultHandler {
    void handle(boolean returnToMemoEdit, NetRequest request);
}
