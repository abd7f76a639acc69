/*
 * Holder that cannot be instantiated, with one fixed integer layout id in nested ViewIds.
 */
package bto.resources2;

public final class ResourceIds {

  private ResourceIds() {}

  public static final class ViewIds {

    public static final int layoutId = 2131297011;

    private ViewIds() {}
  }
}
