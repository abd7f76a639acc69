package app.transaction;

import bto.se.d4;
import bto.se.n2;
import bto.se.u;

import java.util.List;

public interface RecordOrBuilder extends n2 {

    d4 getTime();

    boolean hasStatus();

    String getName();

    u getNameBytes();

    u getPayloadBytes();

    List<Item> getItemList();

    Item getItem(int index);

    int getItemCount();
}
