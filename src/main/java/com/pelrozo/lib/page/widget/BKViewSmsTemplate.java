/*
 * Shows up to six SMS template buttons filled from a NameCodeList, with each template's name as
 * button text and its code as the tag. loadTemplates reuses a non-empty cached list and otherwise
 * runs SmsTemplateLoadTask in the session. The static refreshTemplates gives that task path a way
 * to fill the buttons. Each time the view is attached, every button gets a TemplateClickListener
 * bound to this layout and is cleared.
 */
package com.pelrozo.lib.page.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.SmsTemplateLoadTask;
import app.api.StringCallback;
import app.api.TemplateClickListener;
import app.api.ViewUtils;

import app.config.ResourceIds;
import app.data.NameCodeList;
import app.page.inject.LBKSession;
import app.page.Page;

public class BKViewSmsTemplate extends ConstraintLayout {
    /**
     * Null until assigned; while null, populateButtons changes nothing, including visibility.
     */
    public NameCodeList templates = null;
    /**
     * Static and shared by all instances; template i goes to the button at position i.
     */
    public static int[] buttonIds = {
            ResourceIds.Ids.smsTemplateButton1,
            ResourceIds.Ids.smsTemplateButton2,
            ResourceIds.Ids.smsTemplateButton3,
            ResourceIds.Ids.smsTemplateButton4,
            ResourceIds.Ids.smsTemplateButton5,
            ResourceIds.Ids.smsTemplateButton6
    };
    public StringCallback categoryClickListener = null;

    /**
     * populateButtons makes the view visible again.
     */
    public void hide() {
        setVisibility(View.GONE);
    }

    public static void refreshTemplates(BKViewSmsTemplate layout) {
        layout.populateButtons();
    }

    public void refresh() {
        populateButtons();
    }


    /**
     * Resets text, tag and enabled state, so buttons beyond the list length end up blank and
     * disabled.
     */
    private void clearButtons() {
        for (int i = 0; i < buttonIds.length; i++) {
            Button button = findViewById(buttonIds[i]);
            ViewUtils.SetText(button, "");
            ViewUtils.SetTag(button, null);
            ViewUtils.SetEnable(button, false);
        }

    }


    private void populateButtons() {

        if (templates != null) {
            clearButtons();
            // template name as button text, template code as tag
            for (int i = 0; i < templates.size() && i < buttonIds.length; i++) {

                // For example, 4 templates fill buttons 1 to 4 and leave 5 and 6 cleared; with 8
                // templates only the first 6 are shown.
                Button button = findViewById(buttonIds[i]);
                ViewUtils.SetText(button, templates.name(i));
                ViewUtils.SetTag(button, templates.code(i));
                ViewUtils.SetEnable(button, true);
            }

            setVisibility(View.VISIBLE);
        }

    }

    // shows cached templates, otherwise loads them first
    public void loadTemplates(Page session) {

        // A null or empty list triggers a load; otherwise the cached list fills the buttons again.
        if (templates == null || templates.size() <= 0) {

            LBKSession.DoSession(session, new SmsTemplateLoadTask(this), true);
        } else {
            populateButtons();
        }
    }

    public void setCategoryClickListener(StringCallback listener) {

        categoryClickListener = listener;
    }



    public BKViewSmsTemplate(final Context context) {
        this(context, null, 0);
    }

    public BKViewSmsTemplate(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BKViewSmsTemplate(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

    }



    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach creates a new listener for every button.
        for (int i = 0; i < buttonIds.length; i++) {

            View button = findViewById(buttonIds[i]);
            ViewUtils.SetOnClick(button, new TemplateClickListener(this));
        }

        // Clearing also runs when templates are cached, so after reattaching the buttons stay
        // blank until the next refresh; the layout editor skips it.
        if (!isInEditMode()) {
            clearButtons();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
