package app.args;

import app.api.AccountRecord;
import app.api.CallLogEntry;
import app.api.CallRecord3;
import app.api.ItemInfo;
import app.api.JsonObjectWrapper;
import app.api.JsonWrapper;
import app.client.api.AdType;
import app.client.api.PhoneType;
import app.data.CallRecord;
import app.data.CallerInfo;
import app.data.MemoRecord;
import app.data.MessageRecord;
import app.json.JsonObject;
import app.json.WritableJsonObject;
import app.page.PageOption;
import app.state.SmsSendParams;

/**
 * The arguments a page is opened with and the result it returns, kept in a json object.
 * The nested types are the views the pages read them through.
 */
public class PageArgs
{
    public static final String KEY_ACTION = "action";
    public static final String KEY_DATA = "data";
    public static final String KEY_CALLER = "caller";
    public static final String KEY_NAME = "name";
    public static final String KEY_NUMBER = "number";
    public static final String KEY_NUMBERS = "numbers";
    public static final String KEY_NUMBER_TYPE = "number_type";
    public static final String KEY_SEQNO = "seqno";
    public static final String KEY_CALL_SEQNO = "call_seqno";
    public static final String KEY_MEMO_ID = "memo_id";
    public static final String KEY_CONTACT_ID = "contact_id";
    public static final String KEY_GROUP = "group";
    public static final String KEY_TYPE = "type";
    public static final String KEY_KIND = "kind";
    public static final String KEY_CALL = "call";
    public static final String KEY_CONTACT = "contact";

    public final JsonObject json;

    public PageArgs(JsonObject json)
    {
        this.json = json != null ? json : new JsonObjectWrapper();
    }

    public PageArgs(PageArgs source)
    {
        this(source.json);
    }

    public static String decodeKey(String value)
    {
        return value;
    }

    public static String message(String value)
    {
        return value;
    }

    public static String decodeString(String value)
    {
        return value;
    }

    public static String decode(String value)
    {
        return value;
    }

    public static Object toJson(Object value)
    {
        if (value instanceof JsonWrapper)
            return ((JsonWrapper) value).getJson();
        if (value instanceof JsonObject || value instanceof Number || value == null)
            return value;
        return String.valueOf(value);
    }

    public static WritableJsonObject of(Object action, Object data)
    {
        return new JsonObjectWrapper()
            .put(KEY_ACTION, String.valueOf(action))
            .put(KEY_DATA, toJson(data));
    }

    public static WritableJsonObject of(Object action, Object data, Object caller)
    {
        return of(action, data).put(KEY_CALLER, toJson(caller));
    }

    public static Request from(PageOption option)
    {
        return new Request(option.getExtra());
    }

    public static PageArgKey fromOption(PageOption option)
    {
        return new PageArgKey(option.getExtra());
    }

    public static Contact contact(PageOption option)
    {
        return new Contact(option.getExtra());
    }

    public static Provider provider(PageOption option)
    {
        return new Provider(option.getExtra());
    }

    private <E extends Enum<E>> E enumOf(Class<E> type, String key)
    {
        String name = json.optString(key);
        for (E value : type.getEnumConstants())
            if (value.name().equals(name))
                return value;
        return null;
    }

    private JsonObject object(String key)
    {
        JsonObject value = json.optJSONObject(key);
        return value != null ? value : new JsonObjectWrapper();
    }

    public SmsSendParams getAction()
    {
        return enumOf(SmsSendParams.class, KEY_ACTION);
    }

    public SmsSendParams getParams()
    {
        return getAction();
    }

    public SmsSendParams action()
    {
        return getAction();
    }

    public AdType type()
    {
        return enumOf(AdType.class, KEY_TYPE);
    }

    public AdType getAdType()
    {
        return type();
    }

    public PhoneType getNumberType()
    {
        return enumOf(PhoneType.class, KEY_NUMBER_TYPE);
    }

    public int kind()
    {
        return json.optInt(KEY_KIND);
    }

    public long id()
    {
        return seqno();
    }

    public long seqno()
    {
        return json.optLong(KEY_SEQNO);
    }

    public long getSeq()
    {
        return seqno();
    }

    public long getSeqno()
    {
        return seqno();
    }

    public long callSeqno()
    {
        return json.optLong(KEY_CALL_SEQNO);
    }

    public long memoSeqno()
    {
        return seqno();
    }

    public long memoId()
    {
        return json.optLong(KEY_MEMO_ID);
    }

    public long contactId()
    {
        return json.optLong(KEY_CONTACT_ID);
    }

    public long getContactId()
    {
        return contactId();
    }

    public long getGroupId()
    {
        return new ItemInfo(object(KEY_GROUP)).seqno();
    }

    public String number()
    {
        return json.optString(KEY_NUMBER);
    }

    public String getNumber()
    {
        return number();
    }

    public String getPhoneNumber()
    {
        return number();
    }

    public String get(String key)
    {
        return json.optString(key);
    }

    public Callback getCallback()
    {
        return new Callback(object(KEY_CALLER));
    }

    public Lookup getLookup()
    {
        return new Lookup(json);
    }

    public ContactArgs contact()
    {
        return new ContactArgs(object(KEY_CONTACT));
    }

    public PageArgKey callArg()
    {
        return new PageArgKey(object(KEY_CALL));
    }

    public ContactArg contactArg()
    {
        return new ContactArg(object(KEY_CONTACT));
    }

    public CallRecord callRecord()
    {
        JsonObject data = json.optJSONObject(KEY_DATA);
        return data != null ? new CallRecord3(data) : null;
    }

    public MemoRecord memoRecord()
    {
        JsonObject data = json.optJSONObject(KEY_DATA);
        return data != null ? new app.api.CallRecord(data) : null;
    }

    public MessageRecord messageRecord()
    {
        JsonObject data = json.optJSONObject(KEY_DATA);
        return data != null ? new CallLogEntry(data) : null;
    }

    public CallerInfo contactInfo()
    {
        JsonObject data = json.optJSONObject(KEY_DATA);
        return data != null ? new AccountRecord(data) : null;
    }

    public CallerInfo callerInfo()
    {
        JsonObject data = json.optJSONObject(KEY_CALLER);
        return data != null ? new AccountRecord(data) : null;
    }

    /** The arguments of a call page. */
    public static class PageArgKey extends PageArgs
    {
        public PageArgKey(PageArgs source)
        {
            super(source);
        }

        public PageArgKey(JsonObject json)
        {
            super(json);
        }
    }

    /** The contact a contact page returned. */
    public static class ContactArg extends PageArgs
    {
        public ContactArg(JsonObject json)
        {
            super(json);
        }
    }

    /** The contact of a call. */
    public static class ContactArgs extends PageArgs
    {
        public ContactArgs(JsonObject json)
        {
            super(json);
        }
    }

    /** The memo a memo page returned. */
    public static class MemoArgs extends PageArgs
    {
        public MemoArgs(JsonObject json)
        {
            super(json);
        }
    }

    /** The memo a memo page is opened on. */
    public static class MemoArg extends PageArgs
    {
        public MemoArg(JsonObject json)
        {
            super(json);
        }
    }

    /** The contact a contact page is opened on. */
    public static class Contact extends PageArgs
    {
        public Contact(JsonObject json)
        {
            super(json);
        }
    }

    /** The contact to edit. */
    public static class EditArgs extends PageArgs
    {
        public EditArgs(JsonObject json)
        {
            super(json);
        }
    }

    /** The arguments a page reads from the option it is opened with. */
    public static class Request extends PageArgs
    {
        public Request(JsonObject json)
        {
            super(json);
        }
    }

    /** The page that asked for an sms list. */
    public static class Callback extends PageArgs
    {
        public Callback(JsonObject json)
        {
            super(json);
        }
    }

    /** The arguments of a memo list. */
    public static class Provider extends PageArgs
    {
        public Provider(JsonObject json)
        {
            super(json);
        }
    }

    /** The number and contact a memo list is looked up by. */
    public static class Lookup extends PageArgs
    {
        public Lookup(JsonObject json)
        {
            super(json);
        }
    }

    /** The values of a page's result. */
    public static class Params extends PageArgs
    {
        public Params(JsonObject json)
        {
            super(json);
        }
    }
}
