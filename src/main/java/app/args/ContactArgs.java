package app.args;

import app.json.JsonObject;

/**
 * The arguments of a call made to a contact.
 */
public class ContactArgs extends PageArgs
{
    public ContactArgs(JsonObject json)
    {
        super(json);
    }
}
