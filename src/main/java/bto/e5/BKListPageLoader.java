/*
 * Drives paged loading of records into a ListView through an ItemListAdapter. Subclasses supply
 * the fetch in list and may override remove and complete. The loader keeps a page number, a
 * loadable flag and an optional search keyword. init and taskReLoad clear the adapter and reset
 * the first two, and only init changes the keyword. Loads and removals run as ListLoadTask and
 * ListItemRemoveTask objects handed to LBKSession.DoApi, and before each start the previously
 * tracked task is stopped.
 */
package bto.e5;

import app.api.ListItemRemoveTask;
import app.api.ListLoadTask;

import android.widget.ListView;

import app.client.api.PushManager;
import app.data.Record;
import app.page.Page;
import app.page.SessionMode;
import app.page.inject.LBKSession;
import app.state.TaskController;

import bto.item.ListItem;
import bto.item.StringDecoder;
import androidx.annotation.NonNull;
import bto.list.ItemListAdapter;

public abstract class BKListPageLoader<ITEM extends ListItem<DATA>, DATA extends Record> {

    public static final int LIST_MAX = 40;

    private ListView listView;
    private ItemListAdapter<ITEM, DATA> adapter;
    private String searchKeyword;
    private int page;
    private boolean loadable;

    /**
     * Holds the task last started by taskLoad, taskReLoad or taskRemove, so the next start can
     * call doStop on it.
     */
    private TaskController currentTask = null;

    public BKListPageLoader(ListView list, ItemListAdapter<ITEM, DATA> listAdapter) {
        this.listView = list;
        this.adapter = listAdapter;
        this.loadable = true;
        this.page = 0;
        this.searchKeyword = null;
    }

    // static accessors for the loader's state
    public static int getPage(BKListPageLoader loader) {
        return loader.page;
    }

    /**
     * Returns the page it was given, so a caller can set it and use it in one expression.
     */
    public static int setPage(BKListPageLoader loader, int page) {
        loader.page = page;
        return page;
    }

    public static ItemListAdapter getAdapter(BKListPageLoader loader) {
        return loader.adapter;
    }

    public static String getSearchKeyword(BKListPageLoader loader) {
        return loader.searchKeyword;
    }

    public static String unscrambleText(Object value) {
        String raw = (String) value;
        int len = raw.length();
        char[] chars = new char[len];
        int i = len - 1;
        while (i >= 0) {
            char c = raw.charAt(i); chars[i--] = (char) (c ^ 0x10);
            if (i < 0) {
                break;
            }
            c = raw.charAt(i); chars[i--] = (char) (c ^ 0x52);
        }
        return new String(chars);
    }

    public static String unscrambleKey(String value) {
        return value;
    }

    public static boolean setLoadable(BKListPageLoader loader, boolean loadable) {
        loader.loadable = loadable;
        return loadable;
    }

    public abstract int list(
        @NonNull PushManager manager, int offset, int limit, String keyword, @NonNull StringDecoder<ITEM, DATA> dataDecoder
    );

    /**
     * Starts a fresh listing: it clears the adapter, sets page to 0 and loadable to true, and
     * stores the keyword. A null keyword makes isSearch false.
     */
    public void init(String keyword) {
        adapter.clear();
        this.loadable = true;
        this.page = 0;
        this.searchKeyword = keyword;
    }

    public boolean isLoadable() {
        return this.loadable;
    }

    public boolean isSearch() {
        return searchKeyword != null;
    }

    public interface LoadCallback {
        void on();
    }

    /**
     * The page parameter is the hosting Page, not the page number. The new ListLoadTask gets this
     * loader and runs under SessionMode.DEFAULT.
     */
    public @NonNull TaskController taskLoad(Page page, LoadCallback callback) {
        // stop current uncompleted task
        if (currentTask != null) {
            currentTask.doStop();
        }
        ListLoadTask loadTask = new ListLoadTask(this, callback, page);
        return currentTask = LBKSession.DoApi(page, loadTask, SessionMode.DEFAULT);
    }

    @NonNull
    public TaskController taskReLoad(Page page, LoadCallback callback) {
        if (currentTask != null) {
            currentTask.doStop();
        }
        // Resets the adapter, page number and loadable flag but keeps searchKeyword, so a reload
        // repeats the current search. taskLoad then calls doStop on the same task once more.
        adapter.clear();
        this.loadable = true;
        this.page = 0;
        return currentTask = taskLoad(page, callback);
    }

    @NonNull
    public TaskController taskRemove(Page page, int[] listPositions, LoadCallback callback) {
        // stop current uncompleted task
        if (currentTask != null) {
            currentTask.doStop();
        }
        ListItemRemoveTask removeTask = new ListItemRemoveTask(this, listPositions, callback);
        return currentTask = LBKSession.DoApi(page, removeTask, SessionMode.DEFAULT);
    }

    /**
     * Empty hooks that subclasses may override; the base class does nothing on remove or complete.
     */
    public void remove(
        @NonNull PushManager manager, int position, @NonNull DATA item
    ) {}

    public void complete() {
    }



}
