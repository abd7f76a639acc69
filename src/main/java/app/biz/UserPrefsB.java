/*
 * A plain BKSession whose constructor only passes through the context and preferences name.
 */
package app.biz;

import android.content.Context;

import app.state.BKSession;

public class UserPrefsB extends BKSession {
    public UserPrefsB(Context context, String prefsName) {
        super(context, prefsName);
    }
}
