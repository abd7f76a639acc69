/*
 * Read-only accessors that a message and its builder share: three string fields, each as a String
 * or as raw ByteString, and repeated Rule and Option lists read whole, by index or by count.
 */
package app.proto;

public interface ConfigOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getKey();

    com.google.protobuf.ByteString
            getKeyBytes();

    java.lang.String getValue();

    com.google.protobuf.ByteString
            getValueBytes();

    java.lang.String getLabel();

    com.google.protobuf.ByteString
            getLabelBytes();

    java.util.List<Rule>
    getRuleList();

    Rule getRule(int index);

    int getRuleCount();

    java.util.List<Option>
    getOptionList();

    Option getOption(int index);

    int getOptionCount();
}
