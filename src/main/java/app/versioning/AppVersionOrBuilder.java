/*
 * Read access to the three optional string fields, shared by AppVersion and its Builder.
 */
package app.versioning;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AppVersionOrBuilder extends MessageLiteOrBuilder {
    /**
     * Has-methods tell an unset field apart from one set to an empty string.
     */
    boolean hasPackageName();
    String getPackageName();
    ByteString getPackageNameBytes();
    boolean hasSdkVersion();
    String getSdkVersion();
    ByteString getSdkVersionBytes();
    boolean hasVersionName();
    String getVersionName();
    ByteString getVersionNameBytes();
}
