/*
 * Session subclass that only passes its context and string value to the session base constructor.
 */
package app.biz;

import android.content.Context;

import app.state.BKSession;

public class AuthRequestWrapper extends BKSession {
    public AuthRequestWrapper(Context context, String value) {
        super(context, value);
    }
}
