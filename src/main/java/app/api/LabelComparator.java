/*
 * Sorts LabelItem objects by their label, using the label's own compareTo in ascending order.
 */
package app.api;

import bto.item.LabelItem;

import java.util.Comparator;

public class LabelComparator extends Object implements Comparator<LabelItem>
{
    @Override
    public int compare(LabelItem label, LabelItem other)
    {
        return label.getLabel().compareTo(other.getLabel());
    }
}
