package app.transaction;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class Meta extends GeneratedMessageLite<Meta, Meta.Builder> {
    private static final Meta DEFAULT_INSTANCE;
    private static volatile Parser<Meta> PARSER;

    static {
        Meta defaultInstance = new Meta();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Meta.class, defaultInstance);
    }

    private Meta() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Meta, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Meta();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Meta> parser = PARSER;
                if (parser == null) {
                    synchronized (Meta.class) {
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
