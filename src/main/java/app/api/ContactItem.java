/*
 * Plain holder pairing a name with a detail record of the other ContactItem type.
 */
package app.api;

public class ContactItem
{
  public String name;
  public bto.item.ContactItem detail;
}
