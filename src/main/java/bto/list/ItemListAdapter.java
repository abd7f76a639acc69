package bto.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;

import app.data.Record;
import app.page.Page;
import bto.item.ListItem;

public abstract class ItemListAdapter<ITEM extends ListItem<DATA>, DATA extends Record> extends BaseAdapter {

    public final Page page;
    public final ArrayList<ITEM> items = new ArrayList<>();
    private boolean editMode = false;
    protected boolean usedLabel = false;

    public ItemListAdapter(Page page) {
        this.page = page;
    }

    public abstract int getItemResource(int position, ITEM item, int viewType);

    public abstract View getItemView(int position, ITEM item, View view);

    public void onCreateItemView(View view) {
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setUsedLabel(boolean usedLabel) {
        this.usedLabel = usedLabel;
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
    }

    public void addLast(ITEM item) {
        items.add(item);
    }

    public void addLast(Collection<? extends ITEM> list) {
        items.addAll(list);
    }

    public void remove(int position) {
        items.remove(position);
    }

    public void refresh() {
        for (ITEM item : items) {
            item.setChecked(false);
        }
    }

    public ITEM get(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ITEM getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ITEM item = items.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(getItemResource(position, item, getItemViewType(position)), parent, false);
            onCreateItemView(convertView);
        }
        return getItemView(position, item, convertView);
    }
}
