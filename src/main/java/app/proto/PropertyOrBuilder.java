package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PropertyOrBuilder extends MessageLiteOrBuilder {}
