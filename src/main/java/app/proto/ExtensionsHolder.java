package app.proto;

public final class ExtensionsHolder {
  private ExtensionsHolder() {}
  public static void registerAllExtensions(
      bto.se.v0 registry) {
  }
}
