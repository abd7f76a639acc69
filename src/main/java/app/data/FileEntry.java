/*
 * One file entry with index, name, path, sequence number and type.
 */
package app.data;

public interface FileEntry extends Record {
    int index();

    String name();

    String path();

    long seqno();

    String type();
}
