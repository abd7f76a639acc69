package app.api;

import bto.item.ContactEntry;

public class ContactItem
{
  public String name;
  public ContactEntry detail;
}
