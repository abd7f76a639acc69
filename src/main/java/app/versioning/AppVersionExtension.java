package app.versioning;

import bto.se.MessageLiteOrBuilder;

public interface AppVersionExtension extends MessageLiteOrBuilder {
    boolean hasExtension();
    LoginCallback.ExtensionValue getExtensionValue();
}
