/*
 * Forwards a tap on an auto-complete suggestion to the text view's own item listener, passing the
 * chosen entry's detail object.
 */
package app.api;

import android.view.View;
import android.widget.AdapterView;

import com.pelrozo.lib.page.widget.contact.BKContactCompleteText;

public class ContactCompleteItemClick implements AdapterView.OnItemClickListener
{
  public final BKContactCompleteText text;

  public ContactCompleteItemClick(BKContactCompleteText text)
  {
    this.text = text;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    ContactItem item = text.adapter.getItem(position);
    // A null item or an absent listener makes the tap do nothing.
    if (item != null)
    {
      BKContactCompleteText.OnItemClickListener listener = text.itemClickListener;
      if (listener != null)
      {
        listener.onItemClick(item.detail);
      }
    }
  }
}
