/*
 * Holds no state; it only gives a distinct type to create.
 */
package app.api;

public class EmptyHolder {

	public EmptyHolder()
	{
		super();
	}
}
