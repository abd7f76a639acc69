package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class Option extends GeneratedMessageLite<Option, Option.Builder> {
    private static final Option DEFAULT_INSTANCE;
    private static volatile Parser<Option> PARSER;

    static {
        Option defaultInstance = new Option();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Option.class, defaultInstance);
    }

    private Option() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Option, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Option();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Option> parser = PARSER;
                if (parser == null) {
                    synchronized (Option.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }
}
