package app.page.inject;

import android.content.Context;

import app.state.BKSettings;

public class CloudConfig
{
    public static BKSettings load(Context context)
    {
        return new BKSettings(context);
    }
}
