package app.versioning;

import bto.se.ByteString;
import bto.se.MessageLiteOrBuilder;

public interface AppVersionOrBuilder extends MessageLiteOrBuilder {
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
