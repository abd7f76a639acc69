package app.api;

import android.widget.AbsListView;

import app.page.inject.LBKListPage;
import bto.e5.BKListPageLoader;

/**
 * Starts the next page load when a list stops scrolling at its end.
 */
public class ListScrollListener extends Object implements AbsListView.OnScrollListener
{
    /**
     * These counts hold the last values from onScroll, so the state-change callback can use them.
     */
    public int firstVisibleItem;
    public int visibleItemCount;
    public int totalItemCount;
    public final LBKListPage page;
    
    public ListScrollListener(LBKListPage page)
    {
        this.page = page;
        firstVisibleItem = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
    }
    
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem2, int visibleItemCount2, int totalItemCount2)
    {
        firstVisibleItem = firstVisibleItem2;
        visibleItemCount = visibleItemCount2;
        totalItemCount = totalItemCount2;
    }
    
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        if( scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE )
        {
            BKListPageLoader loader = page.pageLoader;
            // The end test is first + visible >= total; for example, 40 + 10 >= 50 starts a load.
            // An empty list (0 + 0 >= 0) also starts a load if the loader can load more.
            if( loader != null && loader.isLoadable() == true && firstVisibleItem+visibleItemCount >= totalItemCount )
                page.pageLoader.taskLoad();
        }
    }
}
