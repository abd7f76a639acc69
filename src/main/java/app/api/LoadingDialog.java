/*
 * Non-cancelable progress dialog that can show a message line and a progress bar. The
 * builder-style calls message, progress and timeout post messages to a Handler wrapped around
 * MessageHandler instead of touching views directly. Gravity and dim choices sit in fields that
 * onCreate applies when the window is first built, and the setters touch the views it finds only
 * while the dialog is showing.
 */
package app.api;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import app.config.ResourceIds;
import app.log.DebugLog;
import app.page.DialogBuilder;
import app.page.DialogListener;
import app.widget.FontTextView;
import android.widget.ProgressBar;

public class LoadingDialog extends Dialog implements View.OnClickListener, DialogBuilder
{
    /**
     * What codes posted to the handler for timeout, message and progress updates.
     */
    static final int MSG_TIMEOUT = 65538;
    static final int MSG_MESSAGE = 65539;
    static final int MSG_PROGRESS = 65540;

    private DialogListener listener = null;
    private FontTextView messageView = null;
    private String messageText = null;
    private int gravity = Gravity.CENTER;
    private boolean dimEnabled = true;
    private ProgressBar progressBar = null;
    private final Handler handler;


    public LoadingDialog(@NonNull Context context)
    {
        super(context, ResourceIds.Styles.loadingDialog);
        // A Handler built with only a callback binds to the constructing thread's Looper, so its
        // messages are handled on that thread.
        this.handler = new Handler(new MessageHandler(this));
    }


    /**
     * Dismisses the dialog, logging any exception from dismiss instead of passing it on.
     */
    @Override
    public void close()
    {
        try
        {
            super.dismiss();
        }
        catch(Exception ee)
        {
            DebugLog.logException(ee);
        }
    }


    @Override
    public @NonNull
    DialogBuilder gravity(int value)
    {
        // Read only in onCreate, so it must be set before the dialog is first shown.
        this.gravity = value;
        return this;
    }


    @Override
    public @NonNull
    DialogBuilder hideDim()
    {
        setDimEnabled(false);
        return this;
    }


    public void setProgress(int progressIn, int maxIn)
    {
        // Does nothing until onCreate has found the bar and the dialog is showing; the first
        // update makes the bar visible.
        if(isShowing() && progressBar != null)
        {
            if(progressBar.getVisibility() != View.VISIBLE)
            {
                progressBar.setVisibility(View.VISIBLE);
            }

            progressBar.setProgress(progressIn);
            progressBar.setMax(maxIn);
        }
    }


    public void setListener(DialogListener value)
    {
        this.listener = value;
    }


    /**
     * The text is always kept so onCreate can apply it later; the view is updated now only while
     * showing, and null hides the message line while keeping its space.
     */
    public void setMessageText(String messageTextIn)
    {
        this.messageText = messageTextIn;

        if(isShowing())
        {
            if(this.messageText != null)
            {
                ViewUtils.SetShow(this.messageView, View.VISIBLE);
                ViewUtils.SetText(this.messageView, this.messageText);
            }
            else
            {
                ViewUtils.SetShow(this.messageView, View.INVISIBLE);
            }
        }
    }


    public void setDimEnabled(boolean value)
    {
        // Stores the inverse of value: hideDim passes false, which sets dimEnabled true, and
        // onCreate then clears FLAG_DIM_BEHIND. With the field's default of true, dimming is
        // cleared unless showDim is called before the window is built.
        this.dimEnabled = !value;
    }


    @Override
    public @NonNull
    DialogBuilder message(@StringRes int id)
    {
        return this.message(getContext().getString(id));
    }


    @Override
    public @NonNull
    DialogBuilder message(String text)
    {
        // Posts the text to the handler instead of setting it here, so it takes effect when the
        // handler processes the message.
        this.handler.sendMessage(this.handler.obtainMessage(MSG_MESSAGE, text));
        return this;
    }


    @Override
    public void onClick(View view)
    {
        // Any view given this dialog as its click listener dismisses it.
        this.dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Context context = this.getContext();
        Window window = this.getWindow();

        this.setContentView(ResourceIds.Layouts.loadingDialog);
        // With both set to false, neither a touch outside nor the back key cancels the dialog.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        if(this.dimEnabled)
        {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        WindowManager.LayoutParams attributes = window.getAttributes();

        attributes.gravity = this.gravity;
        window.setAttributes(attributes);

        this.messageView = findViewById(ResourceIds.Ids.loadingMessage);

        if(this.messageText != null)
        {
            ViewUtils.SetShow(this.messageView, View.VISIBLE);
            ViewUtils.SetText(this.messageView, this.messageText);
        }
        else
        {
            ViewUtils.SetShow(this.messageView, View.INVISIBLE);
        }

        this.progressBar = findViewById(ResourceIds.Ids.loadingProgress);
        // Goes to super directly because this class's setOnDismissListener ignores callers, so the
        // listener installed here cannot be replaced.
        super.setOnDismissListener(new DialogDismissListener2(this));
        this.setOnKeyListener(new DialogKeyListener(this));
    }


    @Override
    public @NonNull
    DialogBuilder progress(int curr, int max)
    {
        // Current and maximum values travel together in one ProgressInfo message.
        this.handler.sendMessage(this.handler.obtainMessage(MSG_PROGRESS, new ProgressInfo(curr, max)));
        return this;
    }


    /**
     * Ignores any listener passed in, keeping the one onCreate installs through super.
     */
    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener)
    {
        return;
    }


    @Override
    public void show()
    {
        try
        {
            // Skips super.show when the dialog is already visible, and logs rather than throws if
            // showing fails.
            if(!isShowing())
            {
                super.show();
            }
        }
        catch(Exception ee)
        {
            DebugLog.logException(ee);
        }
    }


    @Override
    public @NonNull
    DialogBuilder showDim()
    {
        setDimEnabled(true);
        return this;
    }


    @Override
    public @NonNull
    DialogBuilder timeout(int delay)
    {
        // delay is in milliseconds; MSG_TIMEOUT reaches the handler once it has elapsed.
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, delay);
        return this;
    }

    /**
     * Static access to the private listener for code that holds only the dialog.
     */
    public static DialogListener getListener(LoadingDialog dlg)
    {
        return dlg.listener;
    }
}
