/*
 * Shows one phone number of a contact with a set of call buttons. The constructor inflates the
 * layout named by attrs.textAppearanceId, looks up five buttons and routes every button click to
 * dispatchCommand, which hands the clicked button's id and the bound PhoneRecord to
 * commandListener. bindPhone stores the record, the call mode and the number, then refreshButtons
 * fills the texts and decides which buttons show. onFinishInflate hides the primary, secondary and
 * incoming buttons, so a line shows none of them until it is bound.
 */
package com.pelrozo.lib.page.widget;

import app.api.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import app.data.PhoneRecord;
import app.client.api.CallModeFlags;
import app.config.ResourceIds;
import app.widget.BytoButton2;
import app.widget.BytoLinearLayout;

/**
 * The Phone Number line of the Contact.
 */
public class BKContactPhoneLayout extends BytoLinearLayout {

    /**
     * Phone Number.
     */
    public PhoneRecord phone = null;
    /**
     * Number.
     */
    public String number = null;
    /**
     * Call Mode.
     */
    public CallModeFlags callMode = null;

    /**
     * Primary Button.
     */
    public BytoButton2 primaryButton = null;
    /**
     * Secondary Button.
     */
    public BytoButton2 secondaryButton = null;
    /**
     * Incoming Button.
     */
    public BytoButton2 incomingButton = null;
    /**
     * Transfer Button.
     */
    public BytoButton2 transferButton = null;
    /**
     * Conference Button.
     */
    public BytoButton2 conferenceButton = null;
    /**
     * Listener.
     */
    public CommandListener commandListener = null;

    /**
     * Receives the resource id of the pressed button as commandResId, so one callback tells the
     * five buttons apart by id; phone is never null here because dispatchCommand checks it first.
     */
    public interface CommandListener {
        void onCommand(final int commandResId, @NonNull final PhoneRecord phone);
    }
    
    public BKContactPhoneLayout(Context context) {
        this(context, null);
    }

    public BKContactPhoneLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BKContactPhoneLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // With no layout id configured nothing is inflated, every button field stays null and no
        // click is ever wired.
        if (this.attrs.textAppearanceId > 0 ) {

            View view = LayoutInflater.from(context).inflate(this.attrs.textAppearanceId, this, false);
            if (view != null) {

                // The buttons below are looked up on this layout, not on the inflated view, so
                // they are found only once the inflated children have ended up inside this layout.
                if (view instanceof LinearLayout) {
                    moveChildrenFrom((LinearLayout) view);
                }

                primaryButton = findViewById(ResourceIds.Ids.primary_button);
                secondaryButton = findViewById(ResourceIds.Ids.secondary_button);
                incomingButton = findViewById(ResourceIds.Ids.incoming_button);
                transferButton = findViewById(ResourceIds.Ids.transfer_button);
                conferenceButton = findViewById(ResourceIds.Ids.conference_button);

                if (primaryButton != null) {
                    // Each listener passes the clicked view on, and its id is what the command
                    // listener receives.
                    primaryButton.setOnClickListener((view1)-> {
                        dispatchCommand(view1);
                    });
                }

                if (secondaryButton != null) {
                    secondaryButton.setOnClickListener((view1)-> {
                        dispatchCommand(view1);
                    });
                }

                if (incomingButton != null) {
                    incomingButton.setOnClickListener((view1)-> {
                        dispatchCommand(view1);
                    });
                }

                if (transferButton != null) {
                    transferButton.setOnClickListener((view1)-> {
                        dispatchCommand(view1);
                    });
                }

                if (conferenceButton != null) {
                    conferenceButton.setOnClickListener((view1)-> {
                        dispatchCommand(view1);
                    });
                }
            }
        }
    }

    /**
     * Invoke to dispatch the command.
     * @param view view that is invoked.
     */
    private void dispatchCommand(final View view) {
        // Clicks before bindPhone, after binding a null record, or with no listener set are
        // dropped without effect.
        if (commandListener != null && phone!=null) {
            commandListener.onCommand(view.getId(), phone);
        }
    }

    /**
     * Refresh the look of buttons.
     */
    public void refreshButtons() {

        if (attrs == null) {
            return;
        }

        // phone type
        final TextView phoneType = findViewById(ResourceIds.Ids.phone_type);
        // The type label comes from the attribute fontName, a value fixed per layout, not from the
        // bound PhoneRecord.
        ViewUtils.SetText(phoneType, attrs.fontName);

        final TextView phoneText = findViewById(ResourceIds.Ids.phone_text);
        ViewUtils.SetText(phoneText, number);

        // In the layout editor all three buttons are forced visible so the preview shows them.
        if (!isInEditMode()) {
            // The call buttons need both a call mode and a number; for example bindPhone(null,
            // mode) leaves number null and hides all three.
            if (callMode != null && number != null) {

                // The incoming mode swaps the secondary button for the incoming one, while the
                // primary button shows in both modes.
                if (callMode.isCtcModeIncoming()) {
                    // incoming mode.
                    ViewUtils.SetShow(primaryButton, View.VISIBLE);
                    ViewUtils.SetShow(secondaryButton, View.GONE);
                    ViewUtils.SetShow(incomingButton, View.VISIBLE);
                } else {
                    // other modes
                    ViewUtils.SetShow(primaryButton, View.VISIBLE);
                    ViewUtils.SetShow(secondaryButton, View.VISIBLE);
                    ViewUtils.SetShow(incomingButton, View.GONE);
                }
            } else {
                // default-setting
                ViewUtils.SetShow(primaryButton, View.GONE);
                ViewUtils.SetShow(secondaryButton, View.GONE);
                ViewUtils.SetShow(incomingButton, View.GONE);
            }
        } else {
            // For Editor.
            ViewUtils.SetShow(primaryButton, View.VISIBLE);
            ViewUtils.SetShow(secondaryButton, View.VISIBLE);
            ViewUtils.SetShow(incomingButton, View.VISIBLE);
        }

        // Transfer and conference depend only on the attribute textColorIndex being 7 plus a bound
        // number, not on the call mode, and the editor branch above does not force them visible.
        if (attrs.textColorIndex == 7 && number != null) {
            ViewUtils.SetShow(transferButton, View.VISIBLE);
            ViewUtils.SetShow(conferenceButton, View.VISIBLE);
        } else {
            ViewUtils.SetShow(transferButton, View.GONE);
            ViewUtils.SetShow(conferenceButton, View.GONE);
        }
    }

    /**
     * Bind the data to the layout.
     * @param phone Phone Record.
     * @param callMode Call Mode of the application.
     */
    public void bindPhone(PhoneRecord phone, CallModeFlags callMode) {
        this.phone = phone;
        this.callMode = callMode;
        // The number is kept in its own field so refreshButtons can test and show it without
        // reaching into the record.
        this.number = (phone != null) ? phone.number() : null;

        refreshButtons();
    }

    @Override
    public void onAttachedToWindow() {

        super.onAttachedToWindow();

    }

    @Override
    public void onFinishInflate() {

        super.onFinishInflate();

        // An inflated but unbound line therefore starts with no call buttons until bindPhone runs
        // refreshButtons.
        ViewUtils.SetShow(primaryButton, View.GONE);
        ViewUtils.SetShow(secondaryButton, View.GONE);
        ViewUtils.SetShow(incomingButton, View.GONE);
    }

    /**
     * Set the command-listener of the layout.
     * @param listener Listener to set
     */
    public void setOnCommandClick(final CommandListener listener) {
        // Replaces any earlier listener; passing null makes every button click do nothing.
        this.commandListener = listener;
    }
}
