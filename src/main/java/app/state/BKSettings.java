package app.state;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings the pages keep on the device.
 */
public class BKSettings
{
    private static final String NAME = "bk_settings";
    private static final String KEY_PROMPT = "prompt";
    private static final String KEY_AUTO_ANSWER = "auto_answer";
    private static final String KEY_PAGE_SIZE = "page_size";
    private static final String KEY_LOGGED_IN = "logged_in";

    private final SharedPreferences prefs;
    private boolean prompt;
    private int pageSize;
    private boolean loggedIn;

    public BKSettings(Context context)
    {
        this.prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        this.prompt = prefs.getBoolean(KEY_PROMPT, false);
        this.pageSize = prefs.getInt(KEY_PAGE_SIZE, -1);
        this.loggedIn = prefs.getBoolean(KEY_LOGGED_IN, false);
    }

    public boolean isAutoAnswer()
    {
        return prefs.getBoolean(KEY_AUTO_ANSWER, false);
    }

    public void setPrompt(boolean prompt)
    {
        this.prompt = prompt;
    }

    public int getPageSize()
    {
        return pageSize;
    }

    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
    }

    public boolean isLoggedIn()
    {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn)
    {
        this.loggedIn = loggedIn;
    }

    public void save()
    {
        prefs.edit()
            .putBoolean(KEY_PROMPT, prompt)
            .putInt(KEY_PAGE_SIZE, pageSize)
            .putBoolean(KEY_LOGGED_IN, loggedIn)
            .apply();
    }
}
