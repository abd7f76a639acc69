/*
 * Keeps a confirm bottom sheet open: once registered on its behavior, this callback sets the state
 * back to expanded whenever a drag starts. Sliding itself triggers nothing.
 */
package app.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ConfirmBottomSheet owner;
    public final BottomSheetBehavior behavior;
    public BottomSheetStateCallback(ConfirmBottomSheet owner, BottomSheetBehavior behavior) {
        this.owner = owner;
        this.behavior = behavior;
    }




    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Dragging puts the sheet back into the expanded state
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            // When this callback is registered on the same behavior, setState calls onStateChanged
            // again with STATE_EXPANDED, which fails the dragging check, so no loop follows.
            this.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }


}
