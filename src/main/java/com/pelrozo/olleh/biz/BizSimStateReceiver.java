/*
 * A BKEchoReceiver whose onReceive defers fully to the superclass with the same context and
 * intent.
 */
package com.pelrozo.olleh.biz;

import android.content.Context;
import android.content.Intent;

import app.state.BKEchoReceiver;

public class BizSimStateReceiver extends BKEchoReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        super.onReceive(context, intent);
    }
}
