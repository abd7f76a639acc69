package app.proto;

public interface EntryListOrBuilder extends
        bto.se.n2 {

    java.util.List<Entry>
    getEntryList();

    Entry getEntry(int index);

    int getEntryCount();
}
