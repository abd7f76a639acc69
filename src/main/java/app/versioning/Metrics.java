package app.versioning;

import bto.se.MessageLiteOrBuilder;

public interface Metrics extends MessageLiteOrBuilder {
    boolean hasCount();
    int getCount();
    boolean hasDurationMillis();
    long getDurationMillis();
}
