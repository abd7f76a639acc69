/*
 * Messaging service whose four callbacks, for deleted messages, incoming messages, new tokens and
 * send errors, pass straight to BKMessagingService and add no behavior of their own.
 */
package com.pelrozo.olleh.biz;

import app.state.BKMessagingService;
import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;

public class BizFirebaseService extends BKMessagingService
{
    @Override
    public void handleDeletedMessages()
    {
        super.handleDeletedMessages();
    }

    @Override
    public void handleMessage(@NonNull RemoteMessage message)
    {
        super.handleMessage(message);
    }

    @Override
    public void handleNewToken(@NonNull String data)
    {
        super.handleNewToken(data);
    }

    @Override
    public void handleSendError(@NonNull String when, @NonNull Exception msgid)
    {
        super.handleSendError(when, msgid);
    }
}
