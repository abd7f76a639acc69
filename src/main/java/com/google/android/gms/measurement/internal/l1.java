package com.google.android.gms.measurement.internal;

import bto.l7.bd;

public final class l1 implements r2 {
  public static final l1 a = new l1();

  private l1() {}

  @Override
  public final Object a() {
    // reading the field initialises its class
    t2 holder = u2.c;
    return bd.k();
  }
}
