/*
 * Performs a deferred page change. When run, it asks the pager attached to the layout to show
 * pageIndex out of pageCount, animated or not, using the values captured at construction.
 */
package app.api;

import byto.android.widget.BytoPageLinearLayout;

public class LayoutRunnable implements Runnable
{
  public final BytoPageLinearLayout layout;
  public final boolean animated;
  public final int pageIndex;
  public final int pageCount;

  public LayoutRunnable(BytoPageLinearLayout layout, boolean animated, int pageIndex, int pageCount)
  {
    this.layout = layout;
    this.animated = animated;
    this.pageIndex = pageIndex;
    this.pageCount = pageCount;
  }

  @Override
  public void run()
  {
    BytoPageLinearLayout.pagerOf(layout).setPage(animated, pageIndex, pageCount);
  }
}
