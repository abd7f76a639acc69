package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RuleOrBuilder extends MessageLiteOrBuilder {}
