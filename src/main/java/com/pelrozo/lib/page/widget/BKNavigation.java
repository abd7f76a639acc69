/*
 * A navigation bar that routes clicks from its BKNavigationButton children to listeners stored per
 * button id and per toggle index, and sets or reads a title text view. addView hooks each
 * navigation button to onNavigationClick as it is added, and the listener itself is looked up in
 * listenerMap only at click time. Listeners can therefore be registered before or after the
 * buttons are inflated. The title methods look up the view by ResourceIds.Ids.navigationTitle on
 * every call.
 */
package com.pelrozo.lib.page.widget;

import app.api.ButtonMap;
import app.api.ElementMap;
import app.api.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import app.config.ResourceIds;
import app.widget.FontTextView;

public class BKNavigation extends ConstraintLayout {

    // button id -> ButtonMap(toggle index -> listener)
    public ElementMap listenerMap = new ElementMap();

    /**
     * Returns null both when no view has this id and when the view is of another type, so
     * hideButton and showButton then do nothing.
     */
    public BKNavigationButton findButton(int id) {
        View v = findViewById(id);
        if (v != null && v instanceof BKNavigationButton) {
            return (BKNavigationButton) v;
        }
        return null;
    }

    public void hideButton(int id) {
        View button = findButton(id);
        if (button != null) {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the inner ButtonMap the first time an id is seen, then stores the listener under the
     * toggle index it should serve.
     */
    public void putClickListener(@IdRes int id, int index, BKNavigationButton.ToggleClickListener listener) {
        if (!listenerMap.containsKey(id)) {
            listenerMap.put(id, new ButtonMap());
        }
        listenerMap.get(id).put(index, listener);
    }

    // index -1 is used for buttons without toggle texts
    public void setClickListener(@IdRes int id, BKNavigationButton.ToggleClickListener listener) {
        putClickListener(id, -1, listener);
    }

    /**
     * The button passes -1 or its current toggle index, and only the listener stored under that
     * index runs. For example, a button with three texts showing index 1 reaches only the listener
     * put under 1. The result goes back to the button, which advances its toggle on true; false is
     * returned when nothing is registered.
     */
    private boolean onNavigationClick(BKNavigationButton button, int index) {
        ButtonMap listeners = listenerMap.get(button.getId());
        if (listeners != null && listeners.get(index) != null) {
            return listeners.get(index).onClick(button, index);
        }
        return false;
    }

    public void showButton(int id) {
        View button = findButton(id);
        if (button != null) {
            button.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setTitle(@StringRes int id) {

        TextView v = findViewById(ResourceIds.Ids.navigationTitle);
        ViewUtils.SetText(v, id);
    }

    public void setTitle(String title) {
        TextView v = findViewById(ResourceIds.Ids.navigationTitle);
        ViewUtils.SetText(v, title);
    }

    /**
     * Returns null when the layout has no title view.
     */
    public String getTitle() {
        FontTextView v = findViewById(ResourceIds.Ids.navigationTitle);
        if (v != null) {
            return v.getString();
        }
        return null;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Every addView overload ends in this one, so children added by inflation are hooked too.
        // This replaces any ToggleClickListener set on the button before it was added.
        super.addView(child, index, params);
        if (child instanceof BKNavigationButton) {
            ((BKNavigationButton)child).setOnClickListener(this::onNavigationClick);
        }
    }

    public BKNavigation(final Context context) {
        this(context, null, 0);
    }

    public BKNavigation(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BKNavigation(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

}
