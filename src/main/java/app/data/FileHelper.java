/*
 * Returns the FileItem at a FileList position, widened to Record.
 */
package app.data;

public final class FileHelper {
    public static Record getItem(FileList list, int position) {
        return list.typedData(position);
    }
}
