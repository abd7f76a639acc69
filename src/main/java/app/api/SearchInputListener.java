/*
 * Debounces search input: each change to the query cancels any pending search and reposts it one
 * second later, so the search runs only after a pause in typing.
 */
package app.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.pelrozo.lib.page.widget.BKSearchLayout;

public class SearchInputListener implements ValueChangeListener
{
  public final BKSearchLayout layout;

  public SearchInputListener(BKSearchLayout layout)
  {
    this.layout = layout;
  }

  @Override
  public void onValueChanged(@NonNull View view, @NonNull String token, int length)
  {
    // Clearing a query that is already empty does nothing; an empty token turns the query into
    // null.
    if (length == 0 && layout.query == null)
    {
      return;
    }
    if (!token.equals(layout.query))
    {
      layout.query = length > 0 ? token : null;
      layout.handler.removeCallbacks(layout.searchRunnable);
      layout.handler.postDelayed(layout.searchRunnable, 1000);
    }
  }
}
