/*
 * Read-only accessors for a label and an indexed list of texts, each readable as a String or as
 * raw ByteString bytes.
 */
package app.transaction;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

import java.util.List;

public interface TextListView extends MessageLiteOrBuilder {
    String getLabel();

    ByteString getLabelBytes();

    String getText(int index);

    ByteString getTextBytes(int index);

    int getTextCount();

    List<String> getTextList();
}
