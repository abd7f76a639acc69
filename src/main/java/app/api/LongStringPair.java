/*
 * Plain mutable holder pairing a text value with a long timestamp.
 */
package app.api;

public class LongStringPair
{
  public String text;
  public long timestamp;
}
