package app.state;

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
    UPDATED,
    DELETE,
    DELETED,
    REMOVED,
    SEND,
    SEND_RESULT
}
