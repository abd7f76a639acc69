/*
 * Orders callers by name using the Collator for the default locale. The stored contact list plays
 * no part in compare.
 */
package app.api;

import app.data.CallerInfo;

import java.text.Collator;
import java.util.Comparator;

public class NameComparator implements Comparator<CallerInfo>
{
  public final CallRecordList3 contacts;


  public NameComparator(CallRecordList3 contacts)
  {
    this.contacts = contacts;
  }

  @Override
  public int compare(CallerInfo obj1, CallerInfo obj2)
  {
    return Collator.getInstance().compare(obj1.name(), obj2.name());
  }
}
