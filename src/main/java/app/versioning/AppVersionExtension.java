/*
 * Read access to an optional extension value, with a presence check.
 */
package app.versioning;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AppVersionExtension extends MessageLiteOrBuilder {
    boolean hasExtension();
    LoginCallback.ExtensionValue getExtensionValue();
}
