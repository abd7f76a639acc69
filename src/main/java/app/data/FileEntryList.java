/*
 * Abstract indexed sequence of FileEntry values with a size.
 */
package app.data;

public abstract class FileEntryList implements Record {
    public abstract FileEntry data(int index);

    public abstract int size();
}
