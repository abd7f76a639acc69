package app.transaction;

import bto.se.n2;

import java.util.List;

public interface ValueListView extends n2 {
    boolean getBefore();

    ValueEntry getValues(int index);

    int getValuesCount();

    List<ValueEntry> getValuesList();
}
