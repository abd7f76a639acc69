// Stand-in for a play-services-measurement flag (the library's internals are not served, and its flag
// server can't be reached): the value is kept in memory.
package com.google.android.gms.measurement.internal;

public final class t2 {
  private volatile Object value;

  public Object get() {
    return value;
  }

  public void set(Object value) {
    this.value = value;
  }
}
