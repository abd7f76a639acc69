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

    private final SharedPreferences prefs;
    private boolean prompt;

    public BKSettings(Context context)
    {
        this.prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        this.prompt = prefs.getBoolean(KEY_PROMPT, false);
    }

    public boolean isAutoAnswer()
    {
        return prefs.getBoolean(KEY_AUTO_ANSWER, false);
    }

    public void setPrompt(boolean prompt)
    {
        this.prompt = prompt;
    }

    public void save()
    {
        prefs.edit().putBoolean(KEY_PROMPT, prompt).apply();
    }
}
