/*
 * A BKActivity whose only change is returning the BytoApp_Activity style as its theme.
 */
package com.pelrozo.olleh.biz;

import app.state.BKActivity;
import androidx.annotation.StyleRes;

public class BizActivity extends BKActivity
{
    @Override @StyleRes
    public int getThemeResId()
    {
        return R.style.BytoApp_Activity;
    }
}
