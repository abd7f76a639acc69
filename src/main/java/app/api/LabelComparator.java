package app.api;

import bto.item.BKItemLabel;

import java.util.Comparator;

public class LabelComparator extends Object implements Comparator<BKItemLabel>
{
    @Override
    public int compare(BKItemLabel label, BKItemLabel other)
    {
        return label.data.getTitle().compareTo(other.data.getTitle());
    }
}
