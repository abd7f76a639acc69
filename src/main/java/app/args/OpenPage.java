package app.args;

import android.content.Intent;

import app.api.ActivityResultAdapter;
import app.api.CallCtcListener;
import app.api.JsonArray;
import app.api.JsonObjectWrapper;
import app.api.PageRegistry;
import app.api.ResultCallback;
import app.api.StatReporter2;
import app.client.api.PushManager;
import app.client.api.UrlParams;
import app.data.CallRecord;
import app.data.CallerInfo;
import app.data.MemoRecord;
import app.data.MessageRecord;
import app.json.JsonObject;
import app.page.BaseApplication;
import app.page.Page;
import app.page.PageOption;
import app.state.SmsSendParams;
import app.state.TaskLabels;
import bto.callback.PageCallback;
import bto.item.CallItem;
import bto.y4.BKDialogCallCtc;
import bto.y4.BKDialogCallInc;

import java.util.Arrays;

/**
 * Opens the pages of the application by their ids, with their arguments, and hands their results back.
 */
public class OpenPage
{
    public static String decodeString(String value)
    {
        return value;
    }

    public static String unscramble(String value)
    {
        return value;
    }

    public static String decode(String value)
    {
        return value;
    }

    /** Receives the result of a page. */
    public interface Callback
    {
        public void on(PageResult result);

        public default void on(SmsSendParams.PageArg result, CallRecord call, CallItem item)
        {
            on(result);
        }
    }

    /** Receives the call a call page returned. */
    public abstract static class CallCallback implements PageCallback
    {
        public abstract void on(PageArgs.PageArgKey args, CallRecord record, CallerInfo caller);

        @Override
        public void on(int requestCode, int resultCode, int flags, JsonObject data, Intent intent)
        {
            if (data != null)
            {
                PageArgs.PageArgKey args = new PageArgs.PageArgKey(data);
                on(args, args.callRecord(), args.callerInfo());
            }
        }
    }

    /** Receives the contact a contact page returned. */
    public abstract static class ContactCallback implements PageCallback
    {
        public abstract void on(PageArgs.ContactArg args, CallerInfo contact, CallerInfo caller);

        @Override
        public void on(int requestCode, int resultCode, int flags, JsonObject data, Intent intent)
        {
            if (data != null)
            {
                PageArgs.ContactArg args = new PageArgs.ContactArg(data);
                on(args, args.contactInfo(), args.callerInfo());
            }
        }
    }

    /** Receives the message an sms page returned. */
    public abstract static class SmsCallback implements PageCallback
    {
        public abstract void on(PageArgs args, MessageRecord record, CallerInfo caller);

        @Override
        public void on(int requestCode, int resultCode, int flags, JsonObject data, Intent intent)
        {
            if (data != null)
            {
                PageArgs args = new PageArgs(data);
                on(args, args.messageRecord(), args.callerInfo());
            }
        }
    }

    /** Receives the memo a memo page returned. */
    public abstract static class MemoCallback implements PageCallback
    {
        public abstract void on(PageArgs.MemoArgs args, MemoRecord record, CallerInfo caller);

        @Override
        public void on(int requestCode, int resultCode, int flags, JsonObject data, Intent intent)
        {
            if (data != null)
            {
                PageArgs.MemoArgs args = new PageArgs.MemoArgs(data);
                on(args, args.memoRecord(), args.callerInfo());
            }
        }
    }

    private static PageOption option(String pageId)
    {
        return PageRegistry.createPage(pageId);
    }

    private static void open(Page from, PageOption option, PageCallback callback)
    {
        if (option != null)
            from.getFramework().handleRequestResult(from, option, callback);
    }

    private static PageCallback adapter(Callback callback)
    {
        return callback != null ? new ActivityResultAdapter(callback) : null;
    }

    public static void launchWithCallback(Page from, PageOption option, Callback callback)
    {
        open(from, option, adapter(callback));
    }

    public static void open(Page from, UrlParams params, Callback callback)
    {
        PageOption option = option(TaskLabels.PAGE_WEB);
        if (option != null)
            option.put(StatReporter2.decodeString(""), PushManager.getInstance(from.getContext()).ui.getUrl(from.getContext(), params));
        open(from, option, adapter(callback));
    }

    public static void openConfig(Page from, UrlParams params, Callback callback)
    {
        PageOption option = option(TaskLabels.WEB_CONFIG);
        if (option != null)
            option.put(StatReporter2.decodeString(""), PushManager.getInstance(from.getContext()).ui.getUrl(from.getContext(), params));
        open(from, option, callback != null ? new ResultCallback(callback, from) : null);
    }

    public static void openWithDefaults(Page from, Callback callback)
    {
        open(from, option(TaskLabels.LOGIN), adapter(callback));
    }

    public static void openLastPage(Page from)
    {
        PageOption current = from.getOption();
        String prevPageId = current != null ? current.getPrevPageId() : null;
        if (prevPageId != null)
            open(from, option(prevPageId), null);
        else
            BaseApplication.getInstance().startHome(true);
    }

    public static void openCall(Page from, CallRecord record, CallerInfo caller, CallCallback callback)
    {
        PageOption option = option(TaskLabels.VIEW_CALL);
        if (option != null)
        {
            option.putExtra(PageArgs.KEY_CALL_SEQNO, record.seqno());
            if (caller != null)
                option.putExtra(PageArgs.KEY_CONTACT, new JsonObjectWrapper().put(PageArgs.KEY_SEQNO, caller.seqno()).put(PageArgs.KEY_TYPE, caller.type().key()));
        }
        open(from, option, callback);
    }

    public static void openContact(Page from, CallerInfo contact, String number, ContactCallback callback)
    {
        PageOption option = option(TaskLabels.EDIT_CONTACT);
        if (option != null)
        {
            if (contact != null)
            {
                option.putExtra(PageArgs.KEY_CONTACT_ID, contact.seqno());
                option.putExtra(PageArgs.KEY_TYPE, contact.type().key());
            }
            option.putExtra(PageArgs.KEY_NUMBER, number);
        }
        open(from, option, callback);
    }

    public static void openContactList(Page from, CallerInfo contact, ContactCallback callback)
    {
        PageOption option = option(TaskLabels.VIEW_CONTACT);
        if (option != null && contact != null)
        {
            option.putExtra(PageArgs.KEY_SEQNO, contact.seqno());
            option.putExtra(PageArgs.KEY_TYPE, contact.type().key());
        }
        open(from, option, callback);
    }

    public static void openContactWithNumber(Page from, String name, String number, Object group, ContactCallback callback)
    {
        PageOption option = option(TaskLabels.EDIT_CONTACT);
        if (option != null)
        {
            option.putExtra(PageArgs.KEY_NAME, name);
            option.putExtra(PageArgs.KEY_NUMBER, number);
            option.putExtra(PageArgs.KEY_GROUP, PageArgs.toJson(group));
        }
        open(from, option, callback);
    }

    public static void openMemo(Page from, CallRecord call, CallerInfo caller, MemoCallback callback)
    {
        PageOption option = option(TaskLabels.EDIT_MEMO);
        if (option != null)
        {
            option.putExtra(PageArgs.KEY_CALL, PageArgs.toJson(call));
            option.putExtra(PageArgs.KEY_CONTACT, PageArgs.toJson(caller));
        }
        open(from, option, callback);
    }

    public static void openMemoByItem(Page from, MemoRecord memo, CallerInfo caller, MemoCallback callback)
    {
        PageOption option = option(TaskLabels.EDIT_MEMO);
        if (option != null)
        {
            option.putExtra(PageArgs.KEY_DATA, PageArgs.toJson(memo));
            option.putExtra(PageArgs.KEY_SEQNO, memo.seqno());
            option.putExtra(PageArgs.KEY_CONTACT, PageArgs.toJson(caller));
        }
        open(from, option, callback);
    }

    public static void openMemoList(Page from, MemoRecord memo, CallerInfo caller, MemoCallback callback)
    {
        PageOption option = option(TaskLabels.VIEW_MEMO);
        if (option != null)
        {
            option.putExtra(PageArgs.KEY_NUMBER, memo.caller());
            option.putExtra(PageArgs.KEY_MEMO_ID, memo.seqno());
        }
        open(from, option, callback);
    }

    public static void openSmsDefault(Page from, String number, CallerInfo caller, SmsCallback callback)
    {
        PageOption option = option(TaskLabels.VIEW_SMS);
        if (option != null)
        {
            option.putExtra(PageArgs.KEY_NUMBER, number);
            option.putExtra(PageArgs.KEY_CALLER, PageArgs.toJson(caller));
        }
        open(from, option, callback);
    }

    public static void openSmsFromNumber(Page from, long seqno, String number, CallerInfo caller, SmsCallback callback)
    {
        PageOption option = option(TaskLabels.VIEW_SMS);
        if (option != null)
        {
            option.putExtra(PageArgs.KEY_SEQNO, seqno);
            option.putExtra(PageArgs.KEY_NUMBER, number);
            option.putExtra(PageArgs.KEY_CALLER, PageArgs.toJson(caller));
        }
        open(from, option, callback);
    }

    public static void sendSmsTo(Page from, String number, Callback callback)
    {
        PageOption option = option(TaskLabels.SEND_SMS);
        if (option != null)
            option.putExtra(PageArgs.KEY_NUMBER, number);
        open(from, option, adapter(callback));
    }

    public static void sendSmsToMany(Page from, Object[] numbers, Callback callback)
    {
        PageOption option = option(TaskLabels.SEND_SMS);
        if (option != null)
            option.putExtra(PageArgs.KEY_NUMBERS, new JsonArray(Arrays.asList(numbers)));
        open(from, option, adapter(callback));
    }

    public static void showCallCtcDialog(Page from, String number, CallerInfo caller, CallCallback callback)
    {
        BKDialogCallCtc dialog = new BKDialogCallCtc(from, number, caller);
        dialog.setOnOk(new CallCtcListener(dialog, callback, caller));
        dialog.show();
    }

    public static void showCallIncDialog(Page from, String number, CallerInfo caller, CallCallback callback)
    {
        BKDialogCallInc dialog = new BKDialogCallInc(from, number, caller);
        dialog.setOnOk(new CallCtcListener(dialog, callback, caller));
        dialog.show();
    }
}
