package bto.list;

import app.data.FileItem;
import app.page.Page;
import bto.item.BKItemContactTree;

public abstract class TreeListAdapter extends ItemListAdapter<BKItemContactTree, FileItem> {

    public TreeListAdapter(Page page) {
        super(page);
    }

    @Override
    public int getItemViewType(int position) {
        return usedLabel && get(position).getData() != null ? 2 : 0;
    }
}
