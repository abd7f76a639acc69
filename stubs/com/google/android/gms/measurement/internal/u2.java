// Stand-in for the holder of play-services-measurement flags (see t2).
package com.google.android.gms.measurement.internal;

public final class u2 {
  public static final t2 c = new t2();
}
