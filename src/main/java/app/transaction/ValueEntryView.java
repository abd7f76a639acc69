package app.transaction;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ValueEntryView extends MessageLiteOrBuilder {}
