/*
 * Read-only view of a message carrying integer limit and count values.
 */
package app.transaction;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CountOrBuilder extends MessageLiteOrBuilder {

    int getLimit();

    int getCount();
}
