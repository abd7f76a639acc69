/*
 * When an animation on the join confirmation dialog ends, swaps what the dialog shows. The main
 * content layout is taken out of the layout (GONE) and the alternate layout is made visible.
 */
package app.api;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import bto.y4.BKDialogConfirmSvcJoin;

public class JoinDialogAnimListener extends AnimatorListenerAdapter {
   public final BKDialogConfirmSvcJoin dialog;

   public JoinDialogAnimListener(BKDialogConfirmSvcJoin dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      super.onAnimationEnd(animator);
      this.dialog.contentLayout.setVisibility(View.GONE);
      this.dialog.altLayout.setVisibility(View.VISIBLE);
   }
}
