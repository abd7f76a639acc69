package app.proto;

public final class Extensions {
  private Extensions() {}
  public static void registerAllExtensions(
      bto.se.v0 registry) {
  }
}
