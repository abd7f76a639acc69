/*
 * Releases the player layout when MediaPlayer reports an error. Returning false tells MediaPlayer
 * the error was not handled, so any OnCompletionListener is called afterwards.
 */
package app.api;

import android.media.MediaPlayer;

import com.pelrozo.lib.page.widget.BKRecodePlayerLayout;

public class RecorderErrorListener implements MediaPlayer.OnErrorListener {
   public final BKRecodePlayerLayout layout;

   public RecorderErrorListener(BKRecodePlayerLayout layout) {
      this.layout = layout;
   }

   @Override
   public boolean onError(MediaPlayer mp, int what, int extra) {
      this.layout.release();
      return false;
   }
}
