package com.pelrozo.lib.page.widget;

import app.api.PluginHolder;
import app.api.TextTable;
import app.api.ViewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import app.data.MemoRecord;
import app.data.CallRecord;
import app.data.CallerInfo;
import app.data.ServiceSettings;
import app.data.MessageRecord;
import bto.e5.BKCallHelper;
import app.config.ResourceIds;
import app.widget.BytoLinearLayout;
import app.widget.FontTextView;

/**
 * The container of Caller Information.
 */
public class BKCallerLayout extends BytoLinearLayout {

    /**
     * Contact of the caller.
     */
    public CallerInfo contact = null;
    /**
     * Drawable id of the status.
     */
    public @DrawableRes int iconRes = 0;
    /**
     * Caller number.
     */
    public String caller = null;
    /**
     * The status text of the caller.
     */
    public String statusText = null;
    /**
     * The text color of the Caller.
     */
    public int textColor = 0xFF1D1D1D;
    /**
     * The font-size of the text.
     */
    public int textSize = 0;

    /**
     * The text view of the caller.
     */
    public FontTextView nameView = null;
    /**
     * The text view of the contact name.
     */
    public FontTextView detailView = null;
    /**
     * The text view of the status-label.
     */
    public FontTextView badgeView = null;
    /**
     * The Image view of the status icon.
     */
    public ImageView iconView = null;

    public BKCallerLayout(Context context) {
        this(context, null);
    }

    public BKCallerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BKCallerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (this.attrs.textAppearanceId > 0 ) {

            View view = LayoutInflater.from(context).inflate(this.attrs.textAppearanceId, this, false);
            if (view != null) {
                iconView = view.findViewById(ResourceIds.Ids.status_icon);
                nameView = view.findViewById(ResourceIds.Ids.caller_text);
                detailView = view.findViewById(ResourceIds.Ids.contact_text);
                badgeView = view.findViewById(ResourceIds.Ids.status_label);

                if (view instanceof LinearLayout) {
                    moveChildrenFrom((LinearLayout) view);
                }

                final Resources.Theme theme = context.getTheme();
                if (theme != null) {
                    TypedArray a = theme.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize}, defStyle, 0);
                    if (a.getIndexCount() > 0 ) {
                        textSize = a.getDimensionPixelSize(0, 0);
                    }
                    a.recycle();
                }

                if (textSize > 0 ) {
                    if (nameView != null) {
                        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
                    if (detailView != null) {
                        detailView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
                }
            }
        }
    }


    /**
     * Refresh the content-views.
     */
    public void refreshView() {

        ViewUtils.SetShow(nameView, View.GONE);
        ViewUtils.SetShow(detailView, View.GONE);

        if (this.attrs.textColorIndex == 1 ) {
            ViewUtils.SetShow(badgeView, View.VISIBLE);
            ViewUtils.SetText(badgeView, statusText);
        } else {
            ViewUtils.SetShow(badgeView, View.GONE);
        }

        if (iconView != null) {
            if (this.attrs.textColorIndex == 1 || this.attrs.textColorIndex == 4 || this.attrs.textColorIndex == 5 ) {
                iconView.setImageResource(iconRes);
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setImageResource(0);
                iconView.setVisibility(View.GONE);
            }
        }

        if (contact != null) {
            // contact name.
            if (detailView == null) {
                return;
            }
            detailView.setVisibility(View.VISIBLE);
            detailView.setTextColor(textColor);
            detailView.setText(contact.name());
        } else if (caller != null) {
            if (nameView == null) {
                return;
            }
            nameView.setVisibility(View.VISIBLE);
            nameView.setTextColor(textColor);
            final String text;
            if (PluginHolder.unscramble("").equals(caller)) {
                text = TextTable.decode("");
            } else {
                text = caller;
            }
            nameView.setText(text);
        } else {
            if (nameView == null) {
                return;
            }
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(PluginHolder.unscramble(""));
            nameView.setTextColor(textColor);
        }
    }

    /**
     * Bind the view to the call-record with contact.
     * @param call record of your application.
     * @param contact contact of the phone number, or null if unknown.
     */
    public void bindCall(CallRecord call, CallerInfo contact) {

        this.contact = contact;
        this.caller = call.caller();
        this.iconRes = BKCallHelper.getStatusIcon(call);
        this.statusText = BKCallHelper.getStatusLabel(call);

        final int textColor;
        switch (call.status()) {
            case REJECTED:
            case MISSED:
                textColor = 0xFFFC191B;
                break;
            default:
                textColor = 0xFF1D1D1D;
                break;
        }
        this.textColor = textColor;

        refreshView();
    }

    /**
     * Bind the view to the event record with contact.
     * @param event Event record of your application.
     * @param contact contact of the phone number, or null if unknown.
     */
    public void bindCallEvent(final MemoRecord event, CallerInfo contact) {

        this.contact = contact;
        this.caller = event.caller();
        this.iconRes = 0;
        this.statusText = null;

        this.textColor = 0xFF1D1D1D;

        refreshView();
    }

    /**
     * Bind the view to the Message-record with contact.
     * @param message message record of your application.
     * @param contact contact of the phone number, or null if unknown.
     */
    public void bindContact(MessageRecord message, CallerInfo contact) {

        this.contact = contact;
        this.caller = message.caller();
        this.iconRes = BKCallHelper.getPlayStatusIcon(message);
        this.statusText = null;

        this.textColor = 0xFF1D1D1D;

        refreshView();
    }

    /**
     * Bind the view to the Phone Number with contact.
     * @param caller Phone number.
     * @param contact contact of the phone number, or null if unknown.
     */
    public void bindNumber(final String caller, CallerInfo contact) {

        this.contact = contact;
        this.caller = caller;
        this.iconRes = 0;
        this.statusText = null;

        this.textColor = 0xFF1D1D1D;

        refreshView();
    }

    public void setCaller(ServiceSettings settings) {
        bindNumber(settings != null ? settings.telnum() : null, null);
    }

    @Override
    public void onAttachedToWindow() {

        super.onAttachedToWindow();

        refreshView();
    }

    @Override
    public void onFinishInflate() {

        super.onFinishInflate();

    }

}
