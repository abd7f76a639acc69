package app.transaction;

import java.util.List;
import java.util.Map;

public interface LabeledItemsOrBuilder extends bto.se.n2 {

    boolean containsLabels(String key);

    bto.se.u getData();

    Item getItems(int i);

    int getItemsCount();

    List<Item> getItemsList();

    @Deprecated
    Map<String, String> getLabels();

    int getLabelsCount();

    Map<String, String> getLabelsMap();

    String getLabelsOrDefault(String key, String defaultValue);

    String getLabelsOrThrow(String key);

    String getName();

    bto.se.u getNameBytes();

    String getTitle();

    bto.se.u getTitleBytes();
}
