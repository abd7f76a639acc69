/*
 * Adapts a k.a to k: features, flag and key go to the superclass, and b passes each client and
 * completion source to accept on the object k.a.g returns for it.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

final class l1 extends k {
  final k.a d;

  l1(k.a source, Feature[] entries, boolean flag, int key) {
    super(entries, flag, key);
    d = source;
  }

  @Override
  protected final void b(Api.AnyClient receiver, TaskCompletionSource callback) throws RemoteException {
    k.a.g(d).accept(receiver, callback);
  }
}
