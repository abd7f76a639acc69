/*
 * A Showable that also accepts a string value.
 */
package app.client.api;

public interface StringCallback extends Showable
{
	void accept(String value);
}
