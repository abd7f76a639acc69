/*
 * A button that cycles through labels split from one layout attribute and reports each click, with
 * the index of the shown label, to a single ToggleClickListener. The constructor splits the
 * attribute, shows the first label and sends platform clicks to onButtonClick. onButtonClick calls
 * the listener and advances to the next label only when the listener returns true.
 */
package com.pelrozo.lib.page.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.api.ResultHolder;

import androidx.annotation.Nullable;
import app.widget.BytoButton2;

public class BKNavigationButton extends BytoButton2 {

    /**
     * Stays null when no toggle attribute is set; getToggleCount then gives 0 and clicks report
     * index -1.
     */
    public String[] toggleTexts = null;
    /**
     * Index of the label currently shown, starting at 0.
     */
    public int toggleIndex = 0;

    public ToggleClickListener clickListener = null;

    public int getToggleCount() {
        return toggleTexts != null ? toggleTexts.length : 0;
    }

    public int getToggleIndex() {
        return toggleIndex;
    }


    /**
     * Without toggle texts this only sets the index back to 0.
     */
    public void resetToggle() {
        showToggleText(0);
    }

    // moves to the next toggle text, wrapping around to the first one
    public void advanceToggle() {
        if (toggleTexts != null) {
            // Example: with three texts at index 2, 3 < 3 fails and the index wraps to 0.
            if((toggleIndex + 1) < toggleTexts.length) {
                showToggleText((toggleIndex + 1));
            } else {
                showToggleText(0);
            }
        }
    }

    /**
     * The index is stored before the text, so it changes even when there are no texts. Callers
     * pass only 0 or an index already checked against the array length.
     */
    private void showToggleText(int index) {
        toggleIndex = index;
        if (toggleTexts != null) {
            super.setText(toggleTexts[index] , TextView.BufferType.NORMAL);
        }
    }

    public interface ClickFilter {
        boolean accept(BKNavigationButton btn);
    }

    /**
     * The return value matters only for buttons with toggle texts, where true advances the label.
     */
    public interface ToggleClickListener {
        boolean onClick(BKNavigationButton btn, int index);
    }

    // without toggle texts the listener gets index -1; otherwise returning true advances the toggle
    private void onButtonClick(View btn) {
        if (clickListener != null) {
            if (toggleTexts == null) {
                clickListener.onClick(this, -1);
            } else {
                if (clickListener.onClick(this, toggleIndex)) {
                    advanceToggle();
                }
            }
        }
    }


    /**
     * Holds one listener; a later call replaces it and null turns click handling off.
     */
    public void setOnClickListener(@Nullable ToggleClickListener listener) {
        clickListener = listener;
    }


    public BKNavigationButton(final Context context) {
        this(context, null, android.R.attr.buttonStyle);
    }

    public BKNavigationButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }


    public BKNavigationButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // toggle texts come as one string that is split into the single labels
        String toggle = buttonAttrs.toggleText;
        if (toggle != null) {
            // String.split treats its argument as a regular expression.
            toggleTexts = toggle.split(ResultHolder.xorChars(""));
        }


        // Shows label 0 at once so the text matches toggleIndex before the first click.
        if (toggleTexts != null) {
            showToggleText(0);
        }

        // The one-argument lambda fits View.OnClickListener, not the two-argument
        // ToggleClickListener overload.
        setOnClickListener((v) -> {
            onButtonClick(v);
        });
    }

}
