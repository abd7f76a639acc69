/*
 * Data access for SMS records on top of CallRecordDao. insertSms stamps a record with the current
 * time and hands it to the inherited insertRecord overload; the three-argument insertRecord
 * updates the phone and message of an existing row matched by id.
 */
package app.api;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import app.args.PageArgs;
import app.client.api.AppContext;
import app.client.api.MsgKind;
import app.data.ServiceSettings;
import app.log.DebugLog;
import app.util3.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SmsStore extends CallRecordDao
{
    public SmsStore(@NonNull AppContext context)
    {
        super(context);
    }

    public long insertSms(long searchSeq, long seq, String to, ServiceSettings settings, String msg, String sendState, String agent, 
                   MsgKind kind, AccountRecord accounts)
    {
        // Both date strings come from the same Calendar, whose time is fixed when it is created,
        // so sTransDate and sNow are equal.
        Calendar calendar = Calendar.getInstance(Locale.KOREA);
        Date date = calendar.getTime();
        DateUtil.Format dateStyle = DateUtil.Format.DATETIME;

        String sTransDate = DateUtil.format(date, dateStyle);
        String sNow = DateUtil.format(calendar.getTime(), dateStyle);
        
        return insertRecord(true, searchSeq, seq, to, settings, msg, sendState, 
                            kind, accounts, sTransDate, sNow, agent);
    }

    public long insertRecord(long id, String phone, String sms)
    {
        try
        {
            // The selection arguments are projection, sortOrder and the id, in that order.
            ArgBuilder query = new ArgBuilder();
            query.addText(projection);
            query.addText(sortOrder);
            query.addLong(id);
            
            ContentValues values = new ContentValues();
            // The phone is passed through StringDecoderA.encodeValue before storing, while the
            // message is stored as given.
            values.put(HttpRequest.decode(""), 
                       StringDecoderA.encodeValue(phone, this.context));
            values.put(PageArgs.decode(""), sms);
            return this.database.update(HttpRequest.decode(""), values, PageArgs.decode(""), query);
        }
        catch (Exception ex)
        {
            // Any exception is logged and reported to the caller as -1.
            DebugLog.logException(ex);
        }
        return -1;
    }
}
