// Stand-in for a play-services-measurement flag accessor (see com.google.android.gms.measurement.internal.t2).
package bto.l7;

import com.google.android.gms.measurement.internal.u2;

public final class bd {
  public static Object k() {
    return u2.c.get();
  }
}
