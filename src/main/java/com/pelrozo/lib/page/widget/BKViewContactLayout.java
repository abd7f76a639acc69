/*
 * Shows one caller as a name or a number, with action buttons whose visibility refresh derives
 * from the bound number, contact, call mode flags and the callButtonMode attribute. bind stores
 * the session and data and refreshes at once. Click handlers are wired in onFinishInflate and open
 * pages or dialogs through OpenPage with the stored session. Each handler passes a helper listener
 * holding this layout, so results can reach the ContactChangeListener slots, which receive SMS
 * parameters, a number and a contact.
 */
package com.pelrozo.lib.page.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.api.ContactLayoutListener;
import app.api.ContactLayoutListener2;
import app.api.ContactPageListener2;
import app.api.ContactPageListener4;
import app.api.ContactPageOpenListener;
import app.api.StringCodec;
import app.api.ViewUtils;

import app.args.OpenPage;
import app.client.api.CallModeFlags;
import app.config.ResourceIds;
import app.data.CallerInfo;
import app.page.Page;
import app.state.SmsSendParams;
import app.api.StringDecoder;
import app.widget.BytoButton2;
import app.widget.BytoLinearLayout;
import app.widget.FontTextView;

public class BKViewContactLayout extends BytoLinearLayout {

    public interface ContactChangeListener {
        void on(SmsSendParams params, String number, CallerInfo contact);
    }

    /**
     * Null until bind; every click handler does nothing while it is null, so clicks before bind
     * are ignored.
     */
    public Page session = null;
    public CallerInfo contact = null;
    public String phoneNumber = null;
    public CallModeFlags callInfo = null;

    public FontTextView numberView = null;
    public FontTextView nameView = null;

    public BytoButton2 profileButton = null;
    public BytoButton2 addButton = null;
    public BytoButton2 callButton = null;
    public BytoButton2 videoCallButton = null;
    public BytoButton2 incomingButton = null;

    public ContactChangeListener contactListener = null;
    public ContactChangeListener callListener = null;

    /**
     * One listener per slot; a later call replaces it.
     */
    public void setOnChangeContact(ContactChangeListener l) {
        contactListener = l;
    }

    public void setOnChangeCall(ContactChangeListener l) {
        callListener = l;
    }

    /**
     * Required before clicks do anything. It ends with refresh so the views match the new values
     * at once.
     */
    public void bind(Page session, String number, CallerInfo contact, CallModeFlags info) {
        this.session = session;
        this.phoneNumber = number;
        this.contact = contact;
        callInfo = info;
        refresh();
    }

    public ContactChangeListener listener = null;

    public void refresh() {
        // Leaves every view unchanged when there are no view attributes.
        if (viewAttrs == null) {
            return;
        }
        // nothing to show without a number or a contact
        if (phoneNumber == null && contact == null) {
            ViewUtils.SetShow(nameView, GONE);
            ViewUtils.SetShow(numberView, GONE);
            ViewUtils.SetShow(profileButton, GONE);
            ViewUtils.SetShow(addButton, GONE);
            ViewUtils.SetShow(callButton, GONE);
            ViewUtils.SetShow(videoCallButton, GONE);
            ViewUtils.SetShow(incomingButton, GONE);
        } else {
            // a known contact gets the profile button, an unknown number the add button
            if (contact != null)
            {
                ViewUtils.SetShow(profileButton, VISIBLE);
                ViewUtils.SetShow(addButton, GONE);
            } else {

                ViewUtils.SetShow(profileButton, GONE);
                ViewUtils.SetShow(addButton, VISIBLE);
            }
            // call button mode: 1 and 3 show the button, 2 hides it
            switch (viewAttrs.callButtonMode) {

                // Values other than 1, 2 and 3 match no case and leave the call button as it was.
                case 1:
                    ViewUtils.SetShow(callButton, VISIBLE);
                    break;
                case 2:
                    ViewUtils.SetShow(callButton, GONE);
                    break;
                case 3:
                    ViewUtils.SetShow(callButton, VISIBLE);
                    break;
            }

            // In the incoming mode the incoming button replaces the video call button. A null
            // callInfo shows the video call button.
            if (callInfo != null && callInfo.isCtcModeIncoming()) {

                ViewUtils.SetShow(videoCallButton, GONE);
                ViewUtils.SetShow(incomingButton, VISIBLE);
            } else {
                ViewUtils.SetShow(videoCallButton, VISIBLE);
                ViewUtils.SetShow(incomingButton, GONE);
            }

            // the contact name takes precedence over the number
            if (contact != null) {
                ViewUtils.SetShow(nameView, VISIBLE);
                ViewUtils.SetText(nameView, contact.name());

                ViewUtils.SetShow(numberView, GONE);
            } else if (phoneNumber != null) {

                ViewUtils.SetShow(nameView, GONE);
                ViewUtils.SetShow(numberView, VISIBLE);
                // A number equal to the value from StringCodec is shown as the label from
                // StringDecoder instead of its digits.
                if (StringCodec.decodeString("").equals(phoneNumber)) {
                    ViewUtils.SetText(numberView, StringDecoder.decode(""));
                } else {
                    ViewUtils.SetText(numberView, phoneNumber);

                }

            }
        }

    }

    /**
     * Passes the current number and contact, which may be null when only one of them is bound.
     */
    private void onVideoClick(View btn) {
        if (session != null) {
            OpenPage.showCallCtcDialog(session, phoneNumber, contact, new ContactLayoutListener(this));
        }
    }

    private void onIncomingClick(View btn) {
        if (session != null) {
            OpenPage.showCallIncDialog(session, phoneNumber, contact, new ContactPageListener2(this));
        }
    }

    /**
     * Wired to the call button in onFinishInflate; it opens the default SMS page.
     */
    private void onDetailClick(View btn) {
        if (session != null) {

            OpenPage.openSmsDefault(session, phoneNumber, contact, new ContactLayoutListener2(this));
        }
    }

    private void onProfileClick(View btn) {
        if (session != null) {
            OpenPage.openContactList(session, contact, new ContactPageListener4(this));
        }
    }

    private void onAddClick(View btn) {
        if (session != null) {

            // Only the number is passed; the two other arguments are null.
            OpenPage.openContactWithNumber(session, null, phoneNumber, null, new ContactPageOpenListener(this));
        }
    }

    public BKViewContactLayout(Context context) {
        this(context, null, 0);
    }

    public BKViewContactLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BKViewContactLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Views are found in the inflated tree first. The references stay valid after the children
        // are moved into this layout.
        if (viewAttrs.layoutId > 0) {

            View inner = LayoutInflater.from(context).inflate(viewAttrs.layoutId, this, false);
            if (inner != null) {

                numberView = inner.findViewById(ResourceIds.Ids.contactNumber);
                nameView = inner.findViewById(ResourceIds.Ids.contactName);

                profileButton = inner.findViewById(ResourceIds.Ids.contactProfileButton);
                addButton = inner.findViewById(ResourceIds.Ids.contactAddButton);
                callButton = inner.findViewById(ResourceIds.Ids.contactCallButton);
                videoCallButton = inner.findViewById(ResourceIds.Ids.contactVideoCallButton);
                incomingButton = inner.findViewById(ResourceIds.Ids.contactIncomingButton);

                if (inner instanceof LinearLayout) {
                    moveChildrenFrom((LinearLayout) inner);
                }
            }

        }
    }



    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // no click handlers in the layout editor
        if (!isInEditMode())
        {
            ViewUtils.SetOnClick(profileButton, this::onProfileClick);
            ViewUtils.SetOnClick(addButton, this::onAddClick);

            ViewUtils.SetOnClick(callButton, this::onDetailClick);
            ViewUtils.SetOnClick(videoCallButton, this::onVideoClick);
            ViewUtils.SetOnClick(incomingButton, this::onIncomingClick);
        }

        // Refreshes after wiring so visibility follows the current fields. A freshly inflated
        // layout has no number or contact, so every view is hidden until bind.
        refresh();
    }
}
