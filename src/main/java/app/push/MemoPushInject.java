/*
 * Shows the memo saved for the current caller and callee on a push page, and starts the page's
 * timed events according to the call status. loadData fetches at most one memo record into ar.
 * updateView then fills the memo text and date views from ar. onCreate uses the call status and
 * the repeat settings to choose which event codes the page is sent and with which arguments.
 */
package app.push;

import app.api.ViewUtils;
import bto.app.R;
import app.client.api.CallStatus;
import app.client.api.MemoService;
import app.client.api.PushManager;
import app.data.MemoRecord;
import app.data.CallLog;
import app.data.MenuList;
import app.event.PushEvent;
import app.page.PageOption;
import app.page.PageWebView;
import app.state.BKSettings;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class MemoPushInject extends BKPushInject {

	public MemoPushInject( CallLog calllog, BKSettings settings ) {
		super( calllog, settings );
	}

	/**
	 * Record that updateView shows; it stays null until loadData finds one, and loadData leaves it
	 * unchanged when the list comes back empty.
	 */
	public MemoRecord ar = null;

	@Override
	public boolean handleEvent( PushEvent p ) {
		return super.handleEvent( p );
	}

	@Override
	public void onAttached( @NonNull Activity activity ) {
		super.onAttached( activity );
	}

	@Override
	public void onCreate( PageWebView webview, PageOption o ) {
		super.onCreate( webview, o );
		// A pending call with repeats configured sets remainingCount to repeatCount and sends
		// 15728643, then 15728644 with 50000. An active call with repeats sets remainingCount to 1
		// and uses 20000. Every other path sends 15728642 with 30 before 15728644. Example: a
		// pending call in repeat mode with repeatCount 3 gives remainingCount 3.
		CallStatus cs = callLog.call().status();
		if ( cs == CallStatus.PENDING ) {
			if ( isRepeatMode() ) {
				if ( repeatCount > 0 ) {
					remainingCount = repeatCount;
					mFramework.sendEvent( 15728643, mPage );
					mFramework.sendEventWithArg( 15728644, mPage, 50000 );
					// Returning here stops the 15728642 and 15728644 sends below from also
					// running.
					return;
				}
			}
			mFramework.sendEventWithArg( 15728642, mPage, 30 );
			mFramework.sendEventWithArg( 15728644, mPage, 50000 );
		}
		else if ( cs == CallStatus.ACTIVE ) {
			if ( isRepeatMode() && repeatCount > 0 ) {
				remainingCount = 1;
				mFramework.sendEvent( 15728643, mPage );
				mFramework.sendEventWithArg( 15728644, mPage, 20000 );
				return;
			}
			else {
				mFramework.sendEventWithArg( 15728642, mPage, 30 );
			}
			mFramework.sendEventWithArg( 15728644, mPage, 20000 );
		}
		else {
			if ( isRepeatMode() && repeatCount > 0 ) {
				mFramework.sendEventWithArg( 15728642, mPage, 30 );
				mFramework.sendEventWithArg( 15728644, mPage, 20000 );
			} else {
				mFramework.sendEventWithArg( 15728642, mPage, 30 );
				mFramework.sendEventWithArg( 15728644, mPage, 20000 );
			}
		}
	}

	@Override
	public void loadData( @NonNull PushManager _pm ) {
		MemoService memo = _pm.memo;
		if ( memo != null ) {
			// Requests one entry from offset 0 for this call's caller and callee, so only the
			// first match is used.
			MenuList ml = memo.list( 0, 1, callLog.caller(), callLog.callee() );
			if ( ml.size() > 0 ) ar = ml.data( 0 );
		}
	}

	@Override
	public void updateView() {
		if ( ar != null ) {
			ViewUtils.SetShow( findViewById( R.id.memoLayout ), View.VISIBLE );
			ViewUtils.SetText( (TextView)findViewById( R.id.memoText ), ar.memo() );
			ViewUtils.SetText( (TextView)findViewById( R.id.memoDate ), ar.udate() );
		}
		else {
			// With no record the layout is still shown, and both texts are set to empty strings so
			// no earlier memo stays visible.
			ViewUtils.SetShow( findViewById( R.id.memoLayout ), View.VISIBLE );
			ViewUtils.SetText( (TextView)findViewById( R.id.memoText ), "" );
			ViewUtils.SetText( (TextView)findViewById( R.id.memoDate ), "" );
		}
	}

}
