// Stand-in for a play-services-measurement flag supplier interface (the library's internals are not served).
package com.google.android.gms.measurement.internal;

public interface r2 {
  Object a();
}
