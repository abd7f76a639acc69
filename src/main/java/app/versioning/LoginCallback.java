package app.versioning;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class LoginCallback extends GeneratedMessageLite<LoginCallback, LoginCallback.Builder> {
    private static final LoginCallback DEFAULT_INSTANCE;
    private static volatile Parser<LoginCallback> PARSER;

    static {
        LoginCallback defaultInstance = new LoginCallback();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LoginCallback.class, defaultInstance);
    }

    private LoginCallback() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LoginCallback, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LoginCallback();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LoginCallback> parser = PARSER;
                if (parser == null) {
                    synchronized (LoginCallback.class) {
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

    public static final class ExtensionValue extends GeneratedMessageLite<ExtensionValue, ExtensionValue.Builder> {
        private static final ExtensionValue DEFAULT_INSTANCE;
        private static volatile Parser<ExtensionValue> PARSER;

        static {
            ExtensionValue defaultInstance = new ExtensionValue();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ExtensionValue.class, defaultInstance);
        }

        private ExtensionValue() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ExtensionValue, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ExtensionValue();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ExtensionValue> parser = PARSER;
                    if (parser == null) {
                        synchronized (ExtensionValue.class) {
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
}
