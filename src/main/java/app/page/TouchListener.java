/*
 * Callback that receives a touched view together with its MotionEvent.
 */
package app.page;

import android.view.MotionEvent;
import android.view.View;

public interface TouchListener{

	public void onTouch(View v, MotionEvent event);
}
