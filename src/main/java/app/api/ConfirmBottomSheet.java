/*
 * Shows a layout as a Material bottom sheet with OK and cancel buttons and turns the way it was
 * dismissed into callbacks. A button click records which button was pressed in resultCode and
 * dismisses the sheet. onDismiss then reads resultCode and calls the OK or cancel listener, then
 * onBeforeEventClose, then the close listener. Any dismissal that did not go through
 * performClickOk, such as a swipe or a cancel click, takes the cancel path. A before-OK listener
 * replaces the default OK handling, so it has to call performClickOk itself for the OK path to
 * run.
 */
package app.api;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.config.ResourceIds;
import app.page.ConfirmDialog;
import app.page.DialogListener;
import app.page.Page;
import app.widget.BytoButton2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ConfirmBottomSheet extends BottomSheetDialogFragment implements ConfirmDialog { // DialogFragment
    
    public Page mPage = null;
    public BytoButton2 mViewButtonOk = null;
    public BytoButton2 mViewButtonCancel = null;
    public android.view.View mViewLayout = null;
    /**
     * Layout inflated in onCreateView. It must contain views with the ids button_ok and
     * button_cancel, because both are cast to BytoButton2 and given click handlers.
     */
    @LayoutRes
    public int mContentId;
    
    // Next listener
    private DialogListener okCallback = null;
    private DialogListener cancelCallback = null;
    private DialogListener closeCallback = null;
    private DialogListener beforeOkCallback = null; 
    
    /**
     * Id of the button that triggered the dismissal. It stays 0 until a button is clicked, and
     * onDismiss treats 0 the same as cancel.
     */
    private int resultCode = 0;

    public ConfirmBottomSheet(@NonNull Page parent, @LayoutRes int contentId) {
        super();
        this.mPage = parent;
        mContentId = contentId;
    }

    @Override
    public void hide() {
        // Dismisses with state loss allowed, so hiding does not throw after the host has saved its
        // state.
        this.dismissAllowingStateLoss();
    }
    
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }
    
    public void onBeforeEventClickCancel(View view) {
        performClickCancel();
    }
    
    public void onBeforeEventClickOk(View view) {
        // When a before-OK listener is set, the click goes only to that listener: nothing is
        // recorded and nothing is dismissed here.
        if (this.beforeOkCallback != null) {
            this.beforeOkCallback.on(this);
            return;
        }
        performClickOk();
    }
    
    /**
     * Empty hook that runs on every dismissal, between the OK or cancel listener and the close
     * listener, so subclasses can add closing work.
     */
    public void onBeforeEventClose() {
        
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewLayout = inflater.inflate(mContentId, container, false);
        mViewButtonOk = (BytoButton2) mViewLayout.findViewById(ResourceIds.id.button_ok);
        mViewButtonCancel = (BytoButton2) mViewLayout.findViewById(ResourceIds.id.button_cancel); 
        
        ViewUtils.SetOnClick(mViewButtonOk, this::onBeforeEventClickOk);
        ViewUtils.SetOnClick(mViewButtonCancel, this::onBeforeEventClickCancel);
        
        return mViewLayout;
    }
    
    @Override
    public final void onDismiss(@NonNull DialogInterface di) {
        super.onDismiss(di);
        // Only performClickOk stores this id, so back presses, outside touches and cancel clicks
        // all fall to the else branch.
        if (resultCode == ResourceIds.id.button_ok) {
            if (this.okCallback != null) {
                this.okCallback.on(this);
            }
            onBeforeEventClose();
            if (this.closeCallback != null) {
                this.closeCallback.on(this);
            }
        } else {
            if (this.cancelCallback != null) {
                this.cancelCallback.on(this);
            }
            onBeforeEventClose();
            if (this.closeCallback != null) {
                this.closeCallback.on(this);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    public void performClickCancel() {
        // The result id has to be stored before dismissing, because onDismiss reads it to pick the
        // callback path.
        resultCode = ResourceIds.id.button_cancel;
        dismissAllowingStateLoss();
    }

    public void performClickOk() {
        resultCode = ResourceIds.id.button_ok;
        dismissAllowingStateLoss();
    }
    
    public void setOnBeforeEventClickOk(DialogListener onOkListener) {
        this.beforeOkCallback = onOkListener;
    }

    @Override
    public void setOnCancel(DialogListener onCancelListener) {
        this.cancelCallback = onCancelListener;
    }

    @Override
    public void setOnClose(DialogListener onCloseListener) {
        this.closeCallback = onCloseListener;
    }

    @Override
    public void setOnOk(DialogListener onOkListener) {
        this.okCallback = onOkListener;
    }

    @Override
    public void show() {
        // Nothing is shown when the page is no longer attached to an activity; otherwise the
        // fragment is added with a null tag.
        FragmentActivity ae = mPage.getActivity(); 
        if (ae != null) {
            show(
                ae.getSupportFragmentManager(), null
            );
        }
    }
}
