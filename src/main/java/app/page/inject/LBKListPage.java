package app.page.inject;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import app.api.ListDeleteListener;
import app.api.ListPageLoadListener;
import app.api.ListScrollListener;
import app.api.RemoveTaskCallback;
import app.api.ViewUtils;
import app.data.Record;
import app.page.PageFramework;
import app.state.TaskController;
import bto.e5.BKListPageLoader;
import bto.item.ListItem;
import bto.list.ItemListAdapter;
import bto.res.R;
import bto.y4.RecodeItem;

import com.pelrozo.lib.page.widget.BKNavigation;
import com.pelrozo.lib.page.widget.BKNavigationButton;
import com.pelrozo.lib.page.widget.BKSearchLayout;

import java.util.Arrays;

/**
 * A tab page showing a list that loads page by page through the session.
 */
public abstract class LBKListPage<ITEM extends ListItem<DATA>, DATA extends Record> extends LBKPage
    implements AdapterView.OnItemClickListener
{
    public ListView listView = null;
    public BKNavigation navigation = null;
    public ItemListAdapter<ITEM, DATA> listAdapter = null;
    public ListPageLoader pageLoader = null;

    public static <ITEM extends ListItem<DATA>, DATA extends Record> ItemListAdapter<ITEM, DATA> getList(LBKListPage<ITEM, DATA> page)
    {
        return page.listAdapter;
    }

    public static <ITEM extends ListItem<DATA>, DATA extends Record> LBKListPage<ITEM, DATA>.ListPageLoader getLoader(LBKListPage<ITEM, DATA> page)
    {
        return page.pageLoader;
    }

    public static PageFramework activityOf(LBKListPage<?, ?> page)
    {
        return page.mFramework;
    }

    public abstract ListPageLoader createLoader();

    public abstract ItemListAdapter<ITEM, DATA> createAdapter();

    public abstract void onItemClick(int index, ITEM item);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        onItemClick(position, listAdapter.getItem(position));
    }

    @Override
    public void onBytoPageCreate(Bundle savedInstanceState)
    {
        super.onBytoPageCreate(savedInstanceState);

        listView = findChild(mPageView, ListView.class);
        navigation = findChild(mPageView, BKNavigation.class);
        listAdapter = createAdapter();
        if (listView != null)
        {
            listView.setAdapter(listAdapter);
            listView.setOnItemClickListener(this);
            listView.setOnScrollListener(new ListScrollListener(this));
        }
        pageLoader = createLoader();
        BKSearchLayout search = findChild(mPageView, BKSearchLayout.class);
        if (search != null)
            search.setOnChange(this::onSearch);
        BKNavigationButton delete = mPageView.findViewById(R.id.list_delete);
        if (delete != null)
            delete.setOnClickListener(this::onDeleteClick);
    }

    /** Asks to delete the checked rows; the confirm's OK removes them through the loader, then from the list (ListDeleteListener). */
    public boolean onDeleteClick(BKNavigationButton button, int index)
    {
        int[] checked = new int[listAdapter.getCount()];
        int count = 0;
        for (int i = 0; i < checked.length; i++)
            if (listAdapter.get(i).isChecked())
                checked[count++] = i;
        if (count > 0)
        {
            RecodeItem dialog = new RecodeItem(mPage, R.string.delete_confirm);
            dialog.setOnBeforeEventClickOk(new RemoveTaskCallback(this, Arrays.copyOf(checked, count), dialog));
            ListDeleteListener deleted = new ListDeleteListener(this, Arrays.copyOf(checked, count), button);
            dialog.setOnOk(done -> { mFramework.closeAllDialogs(); deleted.on(done); });
            dialog.show();
        }
        return false;
    }

    public void setNavigationClick(int id, BKNavigationButton.ToggleClickListener listener)
    {
        if (navigation != null)
            navigation.setClickListener(id, listener);
    }

    public void onSearch(String keyword)
    {
        pageLoader.init(keyword);
        listAdapter.notifyDataSetChanged();
        pageLoader.taskLoad();
    }

    public void refresh()
    {
        pageLoader.taskReLoad(mPage, new ListPageLoadListener(pageLoader));
    }

    public void updateViews()
    {
        listAdapter.notifyDataSetChanged();
    }

    private static <T> T findChild(View view, Class<T> type)
    {
        if (type.isInstance(view))
            return type.cast(view);
        if (view instanceof ViewGroup)
        {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
            {
                T found = findChild(group.getChildAt(i), type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /**
     * Loads the list of this page: the subclasses read the items from the server API.
     */
    public abstract class ListPageLoader extends BKListPageLoader<ITEM, DATA>
    {
        public final LBKListPage<ITEM, DATA> listPage = LBKListPage.this;

        public ListPageLoader()
        {
            super(listView, listAdapter);
        }

        public TaskController taskLoad()
        {
            return taskLoad(mPage, new ListPageLoadListener(this));
        }

        public TaskController taskReLoad()
        {
            return taskReLoad(mPage, new ListPageLoadListener(this));
        }
    }
}
