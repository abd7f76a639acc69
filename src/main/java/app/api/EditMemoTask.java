/*
 * Loads the data behind a memo editor and then updates its views. onBackground fetches memo, call
 * and contact data through the PushManager for each argument whose sequence number is above 0.
 * onSuccess reads the memoData set there to decide whether to show the delete button and fill in
 * the text.
 */
package app.api;

import android.view.View;
import android.widget.TextView;

import app.args.PageArgs;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import androidx.annotation.NonNull;
import app.config.ResourceIds;
import app.state.BKCallbackListener;
import bto.d5.EditMemo;
import app.widget.BytoButton2;

public class EditMemoTask extends BKCallbackListener
{
    public final EditMemo memo;
    public final PageArgs.MemoArg pageTarget;
    /**
     * Holds the id of the last record that was loaded, or 0 if none was loaded.
     */
    public long lastId = 0L;
    
    public EditMemoTask(EditMemo memo, PageArgs.MemoArg pageTarget)
    {
        super();
        this.memo = memo;
        this.pageTarget = pageTarget;
    }
    
    @Override
    public void onBackground(@NonNull PushManager u)
    {
        PageArgs.PageArgKey pageKey = pageTarget.callArg();
        PageArgs.ContactArg targetContact = pageTarget.contactArg();
        
        // A sequence number of 0 or less means the argument is absent, and that lookup is skipped.
        if( pageTarget.memoSeqno() > 0 )
        {
            lastId = pageTarget.memoId();
            memo.memoData = u.memo.data(pageTarget.memoSeqno());
        }
        
        // When both a memo and a call are present, the call id is assigned second, so it ends up
        // in lastId.
        if( pageKey.seqno() > 0 )
        {
            lastId = pageKey.id();
            memo.callData = u.call.data(pageKey.seqno());
        }
        
        if( targetContact.seqno() > 0 )
        {
            memo.contactData = u.contact.data(targetContact.seqno(),targetContact.type());
        }
    }
    
    @Override
    public void onSuccess(ResultCode rc, LoginResult lr)
    {
        BytoButton2 delete = memo.deleteButton;
        
        // The delete button shows only for a memo that already exists, together with its text and
        // date; a new memo hides it.
        if( memo.memoData != null )
        {
            ViewUtils.SetShow(delete,View.VISIBLE);
            
            ViewUtils.SetText(memo.memoText,memo.memoData.memo());
            ViewUtils.SetText((TextView)EditMemo.getContentView(memo).findViewById(ResourceIds.Ids.memoDate),memo.memoData.idate());
        }
        else
        {
            ViewUtils.SetShow(delete,View.GONE);
        }
    }
}
