/*
 * Callback that takes a response string and an integer result code.
 */
package app.page;

public interface ResultListener{

	void on(String response, int result);
}
