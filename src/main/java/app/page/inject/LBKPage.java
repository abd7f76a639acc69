package app.page.inject;

import app.api.PageFragment;
import app.page.Page;

/**
 * A page shown as a fragment of the tab activity.
 */
public class LBKPage extends PageFragment
{
    public static Page getPage(LBKPage page)
    {
        return page.mPage;
    }
}
