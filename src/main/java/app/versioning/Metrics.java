/*
 * Read access to an optional count and a millisecond duration, each with a presence check.
 */
package app.versioning;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Metrics extends MessageLiteOrBuilder {
    boolean hasCount();
    int getCount();
    boolean hasDurationMillis();
    long getDurationMillis();
}
