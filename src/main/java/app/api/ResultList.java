/*
 * A MenuList backed by a LinkedList of MemoRecord entries, appended to with addItem and read by
 * index.
 */
package app.api;

import app.data.MemoRecord;
import app.data.MenuList;

import java.util.LinkedList;

public final class ResultList extends MenuList
{
    public LinkedList<MemoRecord> items = new LinkedList<MemoRecord>();

    public ResultList()
    {
        super();
    }

    @Override
    public MemoRecord data(int index)
    {
        // LinkedList.get walks the list, so indexed reads cost time in proportion to the index; an
        // out-of-range index throws IndexOutOfBoundsException.
        return this.items.get(index);
    }

    public void addItem(MemoRecord item)
    {
        this.items.add(item);
    }

    @Override
    public int size()
    {
        return this.items.size();
    }
}
