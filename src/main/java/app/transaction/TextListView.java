package app.transaction;

import bto.se.n2;
import bto.se.u;

import java.util.List;

public interface TextListView extends n2 {
    String getLabel();

    u getLabelBytes();

    String getText(int index);

    u getTextBytes(int index);

    int getTextCount();

    List<String> getTextList();
}
