/*
 * Long-click listener that returns true, consuming each long click on its views so no further
 * long-click handling runs.
 */
package app.api;

import android.view.View;

import bto.m4.BFrameworkActivity;

public class LongClickBlocker implements View.OnLongClickListener {
	public final BFrameworkActivity activity;
	public LongClickBlocker(BFrameworkActivity activity) {
		this.activity = activity;
	}

    @Override
    public boolean onLongClick(View v)  {
        return true;
    }
}
