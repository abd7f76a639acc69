/*
 * Shows contacts in a tree list page where folder entries drill down through a path bar and
 * contact entries open a contact list page. Page creation reads call-mode flags from PushManager,
 * wires the two navigation buttons, hides the path bar and picks the starting tab from those
 * flags. A click on a folder item pushes it onto the path bar, shows the bar and slides the list
 * one width to the left. Loading and row building are handed to ContactListPageLoader and
 * ContactItemAdapter. Static methods that take the page expose its fields, and several of them
 * return the same object.
 */
package bto.a5;

import com.pelrozo.lib.page.widget.BKNavigation;
import bto.list.ItemListAdapter;
import app.client.api.CallModeFlags;
import app.client.api.PushManager;
import android.widget.ListView;
import app.api.ContactAnimationListener;
import app.api.ContactItemAdapter;
import app.api.ContactListListener;
import app.api.ContactListPageLoader;
import app.api.ContactPathListener;
import app.api.ContactPrimaryListener;
import app.api.ContactSecondaryListener;
import app.api.ContactTabListener;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import app.page.inject.LBKListPage;
import app.data.CallerInfo;
import app.data.FileItem;
import app.event.PushEvent;
import bto.item.BKItemContactTree;
import bto.list.TreeListAdapter;
import app.args.OpenPage;
import bto.res.R;
import app.widget.TabItemLayout;

import com.pelrozo.lib.page.widget.BKContactPathLayout;

public class PageListContact extends LBKListPage<BKItemContactTree, FileItem> {
    public LBKListPage<BKItemContactTree, FileItem>.ListPageLoader loader = null;
    public TabItemLayout tabLayout = null;
    public BKContactPathLayout pathLayout = null;
    /**
     * Not changed by slideBy, because that method's parameter has the same name and shadows this
     * field.
     */
    public int pageIndex = 0;
    /**
     * Stays null until onBytoPageCreate runs, so getContactSettings returns null before then.
     */
    public CallModeFlags callModeFlags = null;
    public int selectedTabId = 0;
    /**
     * group and groupHeader are set to the same view as pathLayout during page creation, so all
     * three names refer to one path bar.
     */
    public BKContactPathLayout group = null;
    public BKContactPathLayout groupHeader = null;

    /**
     * Adds no handling of its own; every event goes straight to the base page and its result is
     * returned.
     */
    @Override
    public boolean dispatchBytoMessage(@NonNull PushEvent event) {
        return super.dispatchBytoMessage(event);
    }

    @Override
    public void onItemClick(int index, BKItemContactTree obj) {
        // The branch below depends only on whether getData() is null; ci is read in both cases but
        // is used only when there is no FileItem.
        FileItem item = obj.getData();
        CallerInfo ci = obj.getContact();
        if (item != null) {
            // The path bar is made visible only on the first drill-down, since it starts out GONE
            // after page creation.
            pathLayout.pushItem(item);
            if (pathLayout.getVisibility() != View.VISIBLE) {
                pathLayout.setVisibility(View.VISIBLE);
            }
            // A direction of -1 slides left; a 1080-px-wide list ends at x = -1080.
            this.slideBy(-1);
        } else {
            // The listener is given this page and the clicked row index.
            OpenPage.openContactList(this.mPage, ci, new ContactListListener(this, index));
        }
    }

    // Slides the list horizontally by its own width times the given direction.
    public void slideBy(int pageIndex) {
        AccelerateInterpolator interpolator = new AccelerateInterpolator();
        // toX is the list's current width times the direction, so the list travels exactly one
        // width; a direction of 0 plays the animation with no movement.
        TranslateAnimation animation = new TranslateAnimation(0.0F, this.listView.getWidth() * pageIndex, 0.0F, 0.0F);
        animation.setInterpolator(interpolator);
        animation.setDuration(250);
        // ContactAnimationListener receives this page and is notified as the 250 ms slide runs.
        animation.setAnimationListener(new ContactAnimationListener(this));
        this.listView.startAnimation(animation);
    }

    @Override
    public int getPageLayoutId() {
        return R.layout.page_list_contact;
    }

    @Override
    public void onBytoPageCreate(Bundle bundle) {
        super.onBytoPageCreate(bundle);
        // Must be read before the tab block below, which branches on these flags.
        this.callModeFlags = PushManager.getInstance(getContext()).getFuncFlag();

        setNavigationClick(R.id.nav_primary, new ContactPrimaryListener(this));
        setNavigationClick(R.id.nav_secondary, new ContactSecondaryListener(this));
        {
            this.pathLayout = this.mPageView.findViewById(R.id.contact_path);
            // The bar is hidden at first and shown later by onItemClick.
            this.pathLayout.setVisibility(View.GONE);
            this.group = this.pathLayout;
            this.groupHeader = this.pathLayout;
            // ContactPathListener is given this page and reacts to changes in the path bar.
            this.pathLayout.setOnChangeListener(new ContactPathListener(this));
        }
        {
            this.tabLayout = this.mPageView.findViewById(R.id.contact_tabs);
            this.tabLayout.addOnTabSelectedListener(new ContactTabListener(this));
            // In incoming mode the group tab is removed and the label tab is selected; otherwise
            // the group tab stays and is selected.
            if (this.callModeFlags.isCtcModeIncoming()) {
                this.tabLayout.removeTabById(R.id.tabGroup);
                this.tabLayout.getTabWithId(R.id.tabLabel).select();
            } else {
                this.tabLayout.getTabWithId(R.id.tabGroup).select();
            }
        }
    }

    @Override
    @NonNull
    public LBKListPage<BKItemContactTree, FileItem>.ListPageLoader createLoader() {
        // The loader is created per page and holds this page.
        return new ContactListPageLoader(this);
    }

    @Override
    @NonNull
    public TreeListAdapter createAdapter() {
        // The declared return type is TreeListAdapter, which the static tab-adapter getters below
        // cast back to.
        return new ContactItemAdapter(this, mPage);
    }

    /**
     * Returns the flags read during page creation, or null before that.
     */
    public static CallModeFlags getContactSettings(PageListContact page) {
        return page.callModeFlags;
    }

    /**
     * The label, group and other tab-adapter getters all cast and return the same listAdapter;
     * none of them looks at the current tab.
     */
    public static TreeListAdapter getLabelTabAdapter(PageListContact page) {
        return (TreeListAdapter) page.listAdapter;
    }

    public static TreeListAdapter getGroupTabAdapter(PageListContact page) {
        return (TreeListAdapter) page.listAdapter;
    }

    public static TreeListAdapter getOtherTabAdapter(PageListContact page) {
        return (TreeListAdapter) page.listAdapter;
    }

    /**
     * getListView, getHeaderListView and listViewFromRef all return the same listView.
     */
    public static ListView getListView(PageListContact page) {
        return page.listView;
    }

    public static ListView getHeaderListView(PageListContact page) {
        return page.listView;
    }

    public static ListView listViewFromRef(PageListContact page) {
        return page.listView;
    }

    /**
     * getItems and itemsFromRef both return listAdapter under its item and data types, with no
     * cast.
     */
    public static ItemListAdapter<BKItemContactTree, FileItem> getItems(PageListContact page) {
        return page.listAdapter;
    }

    public static ItemListAdapter<BKItemContactTree, FileItem> itemsFromRef(PageListContact page) {
        return page.listAdapter;
    }

    /**
     * Returns the base page's pageLoader, not the loader field declared in this class.
     */
    public static LBKListPage<BKItemContactTree, FileItem>.ListPageLoader taskFromRef(PageListContact page) {
        return page.pageLoader;
    }

    /**
     * All ten navigation getters from here to the end of the class return the one navigation
     * object, whatever the tab or button in their names.
     */
    public static BKNavigation getNavLabelTabPrimary(PageListContact page) {
        return page.navigation;
    }

    public static BKNavigation getNavLabelTabLabel(PageListContact page) {
        return page.navigation;
    }

    public static BKNavigation getNavLabelTabSecondary(PageListContact page) {
        return page.navigation;
    }

    public static BKNavigation getNavIncoming(PageListContact page) {
        return page.navigation;
    }

    public static BKNavigation getNavGroupTabPrimary(PageListContact page) {
        return page.navigation;
    }

    public static BKNavigation getNavGroupTabLabel(PageListContact page) {
        return page.navigation;
    }

    public static BKNavigation getNavGroupTabSecondary(PageListContact page) {
        return page.navigation;
    }

    public static BKNavigation getNavOtherTabPrimary(PageListContact page) {
        return page.navigation;
    }

    public static BKNavigation getNavOtherTabLabel(PageListContact page) {
        return page.navigation;
    }

    public static BKNavigation getNavOtherTabSecondary(PageListContact page) {
        return page.navigation;
    }
}
