package app.api;

import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import androidx.annotation.NonNull;
import bto.y4.BKDialogSmsCmd;
import app.state.BKCallbackListener;

/**
 * Deletes an SMS by its sequence number and then closes the command dialog.
 */
public class SmsDeleteTask extends BKCallbackListener
{
    public final SmsCmdClickListener holder;
    
    public SmsDeleteTask(SmsCmdClickListener holder)
    {
        super();
        this.holder = holder;
    }
    
    @Override
    public void onBackground(@NonNull PushManager u)
    {
        u.sms.delete(holder.command.sms.seqno());
    }
    
    @Override
    public void onSuccess(ResultCode rc, LoginResult lr)
    {
        // The result listener is told about the deletion before okViaCallback closes the dialog.
        if( BKDialogSmsCmd.getResultListener(holder.command) != null )
            BKDialogSmsCmd.getResultListener(holder.command).on(holder.command);
        
        BKDialogSmsCmd.okViaCallback(holder.command);
    }
}
