package com.pelrozo.lib.page.widget;

import app.api.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import app.data.FileItem;
import app.config.ResourceIds;
import bto.text.StringCodec;
import app.widget.BytoLinearLayout;

import java.util.LinkedList;

/**
 * A View for a Path of the directory.
 */
public class BKContactPathLayout extends BytoLinearLayout {

    /**
     * Path Item.
     */
    public LinkedList<FileItem> pathItems = new LinkedList<>();

    /**
     * Listener.
     */
    public PathChangeListener listener = null;

    /**
     * The PathChangeListener Interface.
     */
    public interface PathChangeListener {
        /**
         * Called when the path is popped.
         * @param item the item removed last, or null
         */
        void onChange(FileItem item);
    }

    public BKContactPathLayout(Context context) {
        this(context, null);
    }

    public BKContactPathLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BKContactPathLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // configuration.

        if (this.attrs.fontName == null) {
            this.attrs.fontName = StringCodec.decode("");
        }

        if (isInEditMode()) {
            return;
        }

        // I need to go root-directory.
        addItemView(null, 0, this.attrs.fontName, this.attrs.fontResId);
    }

    /**
     * Add the view for the item.
     * @param inflater component to create the component.
     * @param seqno seqno or 0.
     * @param text the item name.
     * @param iconRes icon-resource id.
     */
    private void addItemView(LayoutInflater inflater, final long seqno,
                             final String text, @DrawableRes int iconRes) {

        final LayoutInflater layoutInflater;
        if (inflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        } else {
            layoutInflater = inflater;
        }

        final View view = layoutInflater.inflate(this.attrs.textAppearanceId, this, false);
        if (view != null) {

            // hidden for the root item.
            ViewUtils.SetShow(view.findViewById(ResourceIds.Ids.item_divider), seqno > 0 ? View.VISIBLE : View.GONE);
            final TextView textView = view.findViewById(ResourceIds.Ids.item_text);
            ViewUtils.SetText(textView, text);
            if (iconRes != 0) {
                ViewUtils.SetDrawable(view.findViewById(ResourceIds.Ids.item_text), iconRes);
            }
            ViewUtils.SetOnClick(view.findViewById(ResourceIds.Ids.item_text), this::onItemClick);

            addView(view);
        }
    }

    /**
     * Push a new directory.
     * @param item directory item.
     */
    public void pushItem(final FileItem item) {

        pathItems.addLast(item);

        addItemView(null, item.seqno(), item.name(), 0);
    }

    /**
     * Click to pop the path to the clicked item.
     * @param view view.
     */
    public void onItemClick(final View view) {

        final int index = indexOfChild((View) view.getParent());
        popTo(index);
    }

    /**
     * Pop directory to specified index.
     * @param index index of the item, or negative for the last item.
     */
    public void popTo(int index) {

        // rebuild.
        final LayoutInflater inflater = LayoutInflater.from(getContext());

        if (index < 0) {
            index = pathItems.size() - 1;
        }

        if (index < 0 || index >= pathItems.size()) {
            return;
        }

        FileItem rite = null;

        // move to the former-directory.
        for (int i = pathItems.size(); i > index; i --) {

            rite = pathItems.removeLast();
        }

        while (getChildCount() > 1) {
            removeViewAt(1);
        }

        for (int i = 0; i < pathItems.size(); i++) {
            final FileItem item = pathItems.get(i);
            addItemView(inflater, item.seqno(), item.name(), 0);
        }

        if (listener != null) {
            listener.onChange(rite);
        }
    }

    /**
     * Get the count of the directories.
     * @return count of directories.
     */
    public int getCount() {
        return pathItems.size();
    }

    /**
     * Get the Last Path Item.
     * @return last directory.
     */
    public FileItem getData() {
        if (pathItems.size() == 0) {
            return null;
        } else {
            return pathItems.getLast();
        }
    }

    /**
     * Get the seqno of the last item.
     * @return seqno or 0 for root directory.
     */
    public long getSeqno() {
        if (pathItems.size() == 0) {
            return 0;
        } else {
            return pathItems.getLast().seqno();
        }
    }

    @Override
    public void onFinishInflate() {

        super.onFinishInflate();

    }

    /**
     * Set the change-listener.
     * @param listener the listener to set
     */
    public void setOnChangeListener(final PathChangeListener listener) {
        this.listener = listener;
    }

}
