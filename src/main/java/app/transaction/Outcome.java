package app.transaction;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class Outcome extends GeneratedMessageLite<Outcome, Outcome.Builder> {
    private static final Outcome DEFAULT_INSTANCE;
    private static volatile Parser<Outcome> PARSER;

    static {
        Outcome defaultInstance = new Outcome();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Outcome.class, defaultInstance);
    }

    private Outcome() {
    }

    public static Outcome getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(Outcome prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Outcome, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Outcome();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Outcome> parser = PARSER;
                if (parser == null) {
                    synchronized (Outcome.class) {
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
