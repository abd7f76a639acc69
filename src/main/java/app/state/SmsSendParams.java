package app.state;

import app.args.PageArgs;
import app.args.PageResult;
import app.data.CallRecord;
import app.json.JsonObject;

/**
 * What a page did, as it tells the page that opened it.
 */
public enum SmsSendParams
{
    NONE,
    DEFAULT,
    SELECTED,
    PICKED,
    TARGET,
    TEMPLATE,
    CALL_CONTACT,
    INSERTED,
    ADDED,
    CHANGED,
    UPDATE,
    DELETE,
    REMOVED,
    SEND,
    SEND_RESULT;

    public static final SmsSendParams UPDATED = UPDATE;
    public static final SmsSendParams DELETED = DELETE;

    public static JsonObject create(PageType type, CallRecord call)
    {
        return PageArgs.of(type, call);
    }

    /** The result a page of a given type sends with its record. */
    public static class PageArg extends PageResult
    {
        public PageArg(PageArgs source)
        {
            super(source.json);
        }
    }
}
