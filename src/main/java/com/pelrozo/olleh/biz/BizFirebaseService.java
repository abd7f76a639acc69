package com.pelrozo.olleh.biz;

import app.state.BKMessagingService;
import bto.h.o0;

import com.google.firebase.messaging.RemoteMessage;

public class BizFirebaseService extends BKMessagingService
{
    @Override
    public void handleDeletedMessages()
    {
        super.handleDeletedMessages();
    }

    @Override
    public void handleMessage(@o0 RemoteMessage message)
    {
        super.handleMessage(message);
    }

    @Override
    public void handleNewToken(@o0 String data)
    {
        super.handleNewToken(data);
    }

    @Override
    public void handleSendError(@o0 String when, @o0 Exception msgid)
    {
        super.handleSendError(when, msgid);
    }
}
