/*
 * A search box assembled from an inflated layout. It has an edit text whose changes go to a
 * SearchInputListener bound to this layout, and a clear button hidden at start. Fields hold the
 * current query, a Handler and a SearchNotifier runnable bound to this layout, and one change
 * listener and one active listener.
 */
package com.pelrozo.lib.page.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.api.SearchInputListener;
import app.api.SearchNotifier;

import app.config.ResourceIds;
import app.widget.BViewEditText;
import app.widget.BytoLinearLayout;

import byto.android.widget.BytoButton;

public class BKSearchLayout extends BytoLinearLayout {

    public BViewEditText searchInput = null;
    public BytoButton clearButton = null;

    public String query = null;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view and needs one
     * to exist there.
     */
    public Handler handler = new Handler();

    /**
     * One runnable instance per layout, so every use refers to the same object.
     */
    public Runnable searchRunnable = new SearchNotifier(this);

    public interface ActiveListener {
        void on(String query);
    }

    public interface ChangeListener {
        void on(String query);
    }

    /**
     * Each setter holds one listener; a later call replaces it.
     */
    public void setOnActive(ActiveListener l) {
        activeListener = l;
    }

    public void setOnChange(ChangeListener l) {
        changeListener = l;
    }

    public ChangeListener changeListener = null;
    public ActiveListener activeListener = null;

    public BKSearchLayout(Context context) {
        this(context, null, 0);
    }

    public BKSearchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BKSearchLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The input and clear button are looked up in the inflated tree before its children are
        // moved into this layout.
        if (viewAttrs.layoutId > 0) {
            View inner = LayoutInflater.from(context).inflate(viewAttrs.layoutId, this, false);
            if (inner != null) {

                searchInput = inner.findViewById(ResourceIds.Ids.searchEdit);
                clearButton = inner.findViewById(ResourceIds.Ids.searchClearButton);
                if (inner instanceof LinearLayout) {

                    moveChildrenFrom((LinearLayout) inner);
                }
            }
        }
        // The hint comes from the view attributes; the change listener is attached only when the
        // edit view was found.
        if (searchInput != null) {

            searchInput.setHint(viewAttrs.hint);
            searchInput.setOnChange(new SearchInputListener(this));
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Hidden at start, when the layout has one.
        if (clearButton != null)
        {
            clearButton.setVisibility(GONE);
        }
    }
}
