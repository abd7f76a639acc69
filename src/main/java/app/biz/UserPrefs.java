/*
 * Adds nothing to BKSession; the constructor only forwards the context and preferences name.
 */
package app.biz;

import android.content.Context;

import app.state.BKSession;

public class UserPrefs extends BKSession {
    public UserPrefs(Context context, String prefsName) {
        super(context, prefsName);
    }
}
