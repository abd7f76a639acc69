package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

final class l1 extends k {
  final k.a d;

  l1(k.a source, bto.k6.e[] entries, boolean flag, int key) {
    super(entries, flag, key);
    d = source;
  }

  @Override
  protected final void b(bto.m6.a.b receiver, bto.y7.n callback) throws RemoteException {
    k.a.g(d).accept(receiver, callback);
  }
}
