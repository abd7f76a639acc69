package app.state;

/**
 * Kinds of page a result is sent from.
 */
public enum PageType
{
    BASE,
    CALL,
    MEMO
}
