/*
 * Extension registration hook whose method adds nothing to the given registry.
 */
package app.proto;

public final class Extensions {
  private Extensions() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
