/*
 * Task handle whose waitForExecute call returns a boolean outcome.
 */
package app.page;

public interface TaskWaiter{

	public boolean waitForExecute();
}
