package app.proto;

public interface ItemListOrBuilder extends
        bto.se.n2 {

    java.lang.String getName();

    bto.se.u
            getNameBytes();

    java.lang.String getTitle();

    bto.se.u
            getTitleBytes();

    java.lang.String getPath();

    bto.se.u
            getPathBytes();

    java.util.List<Item>
    getItemList();

    Item getItem(int index);

    int getItemCount();
}
