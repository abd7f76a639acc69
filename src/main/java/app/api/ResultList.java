package app.api;

import app.data.AdRecord;
import app.data.MenuList;

import java.util.LinkedList;

public final class ResultList extends MenuList
{
    public LinkedList<AdRecord> items = new LinkedList<AdRecord>();

    public ResultList()
    {
        super();
    }

    @Override
    public AdRecord data(int index)
    {
        return this.items.get(index);
    }

    public void addItem(AdRecord item)
    {
        this.items.add(item);
    }

    @Override
    public int size()
    {
        return this.items.size();
    }
}
