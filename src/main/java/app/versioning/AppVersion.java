package app.versioning;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * App version info (package name, sdk version, version name).
 */
public final  class AppVersion extends
        GeneratedMessageLite<AppVersion, AppVersion.Builder>
        implements AppVersionOrBuilder {
  private AppVersion() {
    packageName_ = "";
    sdkVersion_ = "";
    versionName_ = "";
  }
  private int bitField0_;
  public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
  private String packageName_;
  /**
   * <code>optional string package_name = 1;</code>
   * @return Whether the packageName field is set.
   */
  @java.lang.Override
  public boolean hasPackageName() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  /**
   * <code>optional string package_name = 1;</code>
   * @return The packageName.
   */
  @java.lang.Override
  public String getPackageName() {
    return packageName_;
  }
  /**
   * <code>optional string package_name = 1;</code>
   * @return The bytes for packageName.
   */
  @java.lang.Override
  public ByteString
      getPackageNameBytes() {
    return ByteString.copyFromUtf8(packageName_);
  }
  /**
   * <code>optional string package_name = 1;</code>
   * @param value The packageName to set.
   */
  private void setPackageName(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    packageName_ = value;
  }
  /**
   * <code>optional string package_name = 1;</code>
   * @param value The bytes for packageName to set.
   */
  private void setPackageNameBytes(
      ByteString value) {
    packageName_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>optional string package_name = 1;</code>
   */
  private void clearPackageName() {
    bitField0_ = (bitField0_ & ~0x00000001);
    packageName_ = getDefaultInstance().getPackageName();
  }

  public static final int SDK_VERSION_FIELD_NUMBER = 2;
  private String sdkVersion_;
  /**
   * <code>optional string sdk_version = 2;</code>
   * @return Whether the sdkVersion field is set.
   */
  @java.lang.Override
  public boolean hasSdkVersion() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  /**
   * <code>optional string sdk_version = 2;</code>
   * @return The sdkVersion.
   */
  @java.lang.Override
  public String getSdkVersion() {
    return sdkVersion_;
  }
  /**
   * <code>optional string sdk_version = 2;</code>
   * @return The bytes for sdkVersion.
   */
  @java.lang.Override
  public ByteString
      getSdkVersionBytes() {
    return ByteString.copyFromUtf8(sdkVersion_);
  }
  /**
   * <code>optional string sdk_version = 2;</code>
   * @param value The sdkVersion to set.
   */
  private void setSdkVersion(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    sdkVersion_ = value;
  }
  /**
   * <code>optional string sdk_version = 2;</code>
   * @param value The bytes for sdkVersion to set.
   */
  private void setSdkVersionBytes(
      ByteString value) {
    sdkVersion_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>optional string sdk_version = 2;</code>
   */
  private void clearSdkVersion() {
    bitField0_ = (bitField0_ & ~0x00000002);
    sdkVersion_ = getDefaultInstance().getSdkVersion();
  }

  public static final int VERSION_NAME_FIELD_NUMBER = 3;
  private String versionName_;
  /**
   * <code>optional string version_name = 3;</code>
   * @return Whether the versionName field is set.
   */
  @java.lang.Override
  public boolean hasVersionName() {
    return ((bitField0_ & 0x00000004) != 0);
  }

  /**
   * <code>optional string version_name = 3;</code>
   * @return The versionName.
   */
  @java.lang.Override
  public String getVersionName() {
    return versionName_;
  }
  /**
   * <code>optional string version_name = 3;</code>
   * @return The bytes for versionName.
   */
  @java.lang.Override
  public ByteString
      getVersionNameBytes() {
    return ByteString.copyFromUtf8(versionName_);
  }
  /**
   * <code>optional string version_name = 3;</code>
   * @param value The versionName to set.
   */
  private void setVersionName(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    versionName_ = value;
  }
  /**
   * <code>optional string version_name = 3;</code>
   * @param value The bytes for versionName to set.
   */
  private void setVersionNameBytes(
      ByteString value) {
    versionName_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }
  /**
   * <code>optional string version_name = 3;</code>
   */
  private void clearVersionName() {
    bitField0_ = (bitField0_ & ~0x00000004);
    versionName_ = getDefaultInstance().getVersionName();
  }

  public static AppVersion getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AppVersion prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /** Instances are created with newBuilder. */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          AppVersion, Builder>
      implements AppVersionOrBuilder {
    // Construct using AppVersion.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>optional string package_name = 1;</code>
     * @return Whether the packageName field is set.
     */
    @java.lang.Override
    public boolean hasPackageName() {
      return instance.hasPackageName();
    }

    /**
     * <code>optional string package_name = 1;</code>
     * @return The packageName.
     */
    @java.lang.Override
    public String getPackageName() {
      return instance.getPackageName();
    }
    /**
     * <code>optional string package_name = 1;</code>
     * @return The bytes for packageName.
     */
    @java.lang.Override
    public ByteString
        getPackageNameBytes() {
      return instance.getPackageNameBytes();
    }
    /**
     * <code>optional string package_name = 1;</code>
     * @param value The packageName to set.
     * @return This builder for chaining.
     */
    public Builder setPackageName(
        String value) {
      copyOnWrite();
      instance.setPackageName(value);
      return this;
    }
    /**
     * <code>optional string package_name = 1;</code>
     * @param value The bytes for packageName to set.
     * @return This builder for chaining.
     */
    public Builder setPackageNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPackageNameBytes(value);
      return this;
    }
    /**
     * <code>optional string package_name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearPackageName() {
      copyOnWrite();
      instance.clearPackageName();
      return this;
    }

    /**
     * <code>optional string sdk_version = 2;</code>
     * @return Whether the sdkVersion field is set.
     */
    @java.lang.Override
    public boolean hasSdkVersion() {
      return instance.hasSdkVersion();
    }

    /**
     * <code>optional string sdk_version = 2;</code>
     * @return The sdkVersion.
     */
    @java.lang.Override
    public String getSdkVersion() {
      return instance.getSdkVersion();
    }
    /**
     * <code>optional string sdk_version = 2;</code>
     * @return The bytes for sdkVersion.
     */
    @java.lang.Override
    public ByteString
        getSdkVersionBytes() {
      return instance.getSdkVersionBytes();
    }
    /**
     * <code>optional string sdk_version = 2;</code>
     * @param value The sdkVersion to set.
     * @return This builder for chaining.
     */
    public Builder setSdkVersion(
        String value) {
      copyOnWrite();
      instance.setSdkVersion(value);
      return this;
    }
    /**
     * <code>optional string sdk_version = 2;</code>
     * @param value The bytes for sdkVersion to set.
     * @return This builder for chaining.
     */
    public Builder setSdkVersionBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSdkVersionBytes(value);
      return this;
    }
    /**
     * <code>optional string sdk_version = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearSdkVersion() {
      copyOnWrite();
      instance.clearSdkVersion();
      return this;
    }

    /**
     * <code>optional string version_name = 3;</code>
     * @return Whether the versionName field is set.
     */
    @java.lang.Override
    public boolean hasVersionName() {
      return instance.hasVersionName();
    }

    /**
     * <code>optional string version_name = 3;</code>
     * @return The versionName.
     */
    @java.lang.Override
    public String getVersionName() {
      return instance.getVersionName();
    }
    /**
     * <code>optional string version_name = 3;</code>
     * @return The bytes for versionName.
     */
    @java.lang.Override
    public ByteString
        getVersionNameBytes() {
      return instance.getVersionNameBytes();
    }
    /**
     * <code>optional string version_name = 3;</code>
     * @param value The versionName to set.
     * @return This builder for chaining.
     */
    public Builder setVersionName(
        String value) {
      copyOnWrite();
      instance.setVersionName(value);
      return this;
    }
    /**
     * <code>optional string version_name = 3;</code>
     * @param value The bytes for versionName to set.
     * @return This builder for chaining.
     */
    public Builder setVersionNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setVersionNameBytes(value);
      return this;
    }
    /**
     * <code>optional string version_name = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearVersionName() {
      copyOnWrite();
      instance.clearVersionName();
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AppVersion();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "packageName_",
            "sdkVersion_",
            "versionName_",
          };
          String info = "";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AppVersion> parser = PARSER;
        if (parser == null) {
          synchronized (AppVersion.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<AppVersion>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile Parser<AppVersion> PARSER;

  private static final AppVersion DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new AppVersion();
    GeneratedMessageLite.registerDefaultInstance(
        AppVersion.class, DEFAULT_INSTANCE);
  }

  /**
   * @param data a byte[] containing the AppVersion to parse
   * @return the parsed AppVersion
   * @throws InvalidProtocolBufferException if the data is malformed
   */
  public static AppVersion parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  /**
   * @param data a byte[] containing the AppVersion to parse
   * @param extensionRegistry the extension registry
   * @return the parsed AppVersion
   * @throws InvalidProtocolBufferException if the data is malformed
   */
  public static AppVersion parseFromBytes(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * @param data any ByteBuffer containing the AppVersion to parse
   * @return the parsed AppVersion
   * @throws InvalidProtocolBufferException if the data is malformed
   */
  public static AppVersion parseFromBuffer(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  /**
   * @param data any ByteBuffer containing the AppVersion to parse
   * @param extensionRegistry the extension registry
   * @return the parsed AppVersion
   * @throws InvalidProtocolBufferException if the data is malformed
   */
  public static AppVersion parseFromBufferWithRegistry(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AppVersion parseDelimitedFromStream(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static AppVersion parseDelimitedFromStreamWithRegistry(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AppVersion parseFromStream(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static AppVersion parseFromStreamWithRegistry(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AppVersion parseFromCodedInput(
      ByteString input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static AppVersion parseFromCodedInputWithRegistry(
      ByteString input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AppVersion parseFromCodedStream(
      CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static AppVersion parseFromCodedStreamWithRegistry(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Parser<AppVersion> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
