/*
 * Adds nothing to BKSession; the constructor only passes the context and path up.
 */
package app.biz;

import android.content.Context;

import app.state.BKSession;

public class ContextTextWrapper extends BKSession
{
    public ContextTextWrapper(Context context, String path)
    {
        super(context, path);
    }
}
