/*
 * Single-method mapping from one text string to another string.
 */
package app.page;

public interface StringMapper{

	public String map(String text);
}
