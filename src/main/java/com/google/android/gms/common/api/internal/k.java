package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

abstract class k extends TaskApiCall<Api.AnyClient, Object> {
  k(Feature[] features, boolean autoResolve, int methodKey) {
    super(features, autoResolve, methodKey);
  }

  protected abstract void b(Api.AnyClient client, TaskCompletionSource<Object> source) throws RemoteException;

  @Override
  protected void doExecute(Api.AnyClient client, TaskCompletionSource<Object> source) throws RemoteException {
    b(client, source);
  }

  static final class a {
    private final RemoteCall<Api.AnyClient, TaskCompletionSource<Object>> call;

    a(RemoteCall<Api.AnyClient, TaskCompletionSource<Object>> call) {
      this.call = call;
    }

    static RemoteCall<Api.AnyClient, TaskCompletionSource<Object>> g(a builder) {
      return builder.call;
    }
  }
}
