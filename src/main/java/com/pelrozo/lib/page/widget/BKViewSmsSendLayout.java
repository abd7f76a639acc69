package com.pelrozo.lib.page.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import app.api.SmsLayoutPermissionCallback;
import app.api.SmsSendAction;
import app.api.SmsSendCallback;
import app.api.SmsSendTask;
import app.api.ViewUtils;
import app.args.PageArgs;
import app.data.MessageRecord;
import app.data.ServiceSettings;
import app.page.Page;
import app.page.inject.LBKSession;
import app.widget.BViewEditText;
import app.widget.BytoLinearLayout;
import bto.item.ContactItem;
import bto.send.SendListener;
import bto.res.R;
import bto.y4.BKDialogMmsFile;
import bto.y4.BKDialogReserveEdit;

public class BKViewSmsSendLayout extends BytoLinearLayout {

    public enum SendMode {
        SMS,
        MMS
    }

    public Page context = null;
    public ContactItem[] receivers = new ContactItem[0];
    public ServiceSettings senderNumber = null;
    public String messageText = null;
    public SendMode sendMode = SendMode.SMS;
    public File attachment = null;
    public File attachFile = null;
    public boolean sending = false;
    public SendListener sendListener = null;

    public BViewEditText inputView = null;
    public View sendButton = null;
    public View progressView = null;
    public TextView messageView = null;
    public TextView resultText = null;
    public BKViewSmsTemplate content = null;

    public BKViewSmsSendLayout(Context context) {
        this(context, null, 0);
    }

    public BKViewSmsSendLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BKViewSmsSendLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (viewAttrs.layoutId > 0) {
            View inner = LayoutInflater.from(context).inflate(viewAttrs.layoutId, this, false);
            if (inner != null) {
                inputView = inner.findViewById(R.id.text_message);
                sendButton = inner.findViewById(R.id.send_sms);
                progressView = inner.findViewById(R.id.layout_progress);
                messageView = inner.findViewById(R.id.text_status);
                resultText = inputView;
                content = inner.findViewById(R.id.sms_template);
                ViewUtils.SetOnClick(inner.findViewById(R.id.file_icon), this::onAttachClick);
                if (inner instanceof LinearLayout) {
                    moveChildrenFrom((LinearLayout) inner);
                }
            }
        }
        if (inputView != null) {
            inputView.setOnReplace(new SmsSendCallback(this));
        }
        ViewUtils.SetOnClick(sendButton, this::onSendClick);
        ViewUtils.SetShow(progressView, GONE);
        ViewUtils.SetShow(messageView, GONE);
    }

    public void setLayoutData(Page page) {
        this.context = page;
        PageArgs.Request args = PageArgs.from(page.getOption());
        if (args != null && !args.getPhoneNumber().isEmpty()) {
            receivers = new ContactItem[] { new ContactItem(args.getPhoneNumber(), null) };
        }
        if (content != null) {
            content.setCategoryClickListener(new SmsSendAction(this));
            content.loadTemplates(page);
        }
    }

    public void setOnResultListener(SendListener listener) {
        sendListener = listener;
    }

    public void withParams(SendListener listener) {
        sendListener = listener;
        send();
    }

    public void editMessage(MessageRecord record, SendListener listener) {
        new BKDialogReserveEdit(context, record, new ContactItem[] { new ContactItem(record.callee(), null) }, listener).show();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        ViewUtils.SetEnable(inputView, enabled);
        if (sendButton != null) {
            sendButton.setEnabled(enabled);
        }
    }

    private void onAttachClick(View view) {
        BKDialogMmsFile dialog = new BKDialogMmsFile(context);
        dialog.setOnOk(new SmsLayoutPermissionCallback(this, dialog));
        dialog.show();
    }

    private void onSendClick(View view) {
        send();
    }

    private void send() {
        if (sending || inputView == null || receivers.length <= 0) {
            return;
        }
        messageText = inputView.getString();
        sendMode = attachFile != null ? SendMode.MMS : SendMode.SMS;
        sending = true;
        ViewUtils.SetShow(sendButton, GONE);
        ViewUtils.SetShow(progressView, VISIBLE);
        ViewUtils.SetEnable(inputView, false);
        LBKSession.DoApi(context, new SmsSendTask(this));
    }

    public static void resetMessage(BKViewSmsSendLayout layout) {
        layout.messageText = null;
        layout.attachFile = null;
        layout.sendMode = SendMode.SMS;
        ViewUtils.SetText(layout.inputView, (CharSequence) null);
        ViewUtils.SetShow(layout.messageView, GONE);
    }

    public static void resetReceivers(BKViewSmsSendLayout layout) {
        layout.receivers = new ContactItem[0];
    }

    public static void finishSend(BKViewSmsSendLayout layout) {
        layout.sending = false;
        layout.sendListener = null;
    }

    public static void updateAttachment(BKViewSmsSendLayout layout) {
        layout.attachFile = layout.attachment;
        layout.sendMode = layout.attachFile != null ? SendMode.MMS : SendMode.SMS;
    }
}
