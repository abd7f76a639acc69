/*
 * Adds nothing to BKSession beyond forwarding the context and preferences name.
 */
package app.biz;

import android.content.Context;

import app.state.BKSession;

public class UserPrefsAlt extends BKSession {
    public UserPrefsAlt(Context context, String prefsName) {
        super(context, prefsName);
    }
}
