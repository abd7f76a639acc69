package app.push;

import app.api.ConfirmBottomSheet;
import app.api.PushResultCallback;
import app.api.SimInfoResolver;
import bto.app.R;
import app.client.api.PushManager;
import app.data.CallLog;
import app.page.Page;
import app.page.PageOption;
import app.page.PageWebView;
import app.page.inject.LBKSession;
import app.state.BKSettings;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

/**
 * Push view asking to confirm the SIM's number before the call is rejected with it.
 */
public class BKPushCidInject201 extends BKPushInject {

	public String number = null;

	public BKPushCidInject201( CallLog calllog, BKSettings settings ) {
		super( calllog, settings );
	}

	@Override
	public int getLayout() {
		return R.layout.item_push_cid;
	}

	@Override
	public void onCreate( PageWebView webview, PageOption o ) {
		super.onCreate( webview, o );
		TelephonyManager manager = (TelephonyManager) mContext.getSystemService( Context.TELEPHONY_SERVICE );
		ConfirmBottomSheet dialog = new ConfirmBottomSheet( mPage, R.layout.dialog_confirm_sim );
		dialog.setOnOk( new SimInfoResolver( this, manager, PushManager.getInstance( mContext ).getAccount().getMobile() ) );
		dialog.show();
	}

	@Override
	public void loadData( @NonNull PushManager pm ) {
	}

	@Override
	public void updateView() {
	}

	public void authWithNumber( String number ) {
		this.number = number;
		LBKSession.DoApi( mPage, new PushResultCallback( this ) );
	}

	public static Page getPageForAuth( BKPushCidInject201 inject ) {
		return inject.mPage;
	}

	public static Activity getAuthActivity( BKPushCidInject201 inject ) {
		return inject.mContext;
	}

	public static Activity getDialogActivity( BKPushCidInject201 inject ) {
		return inject.mContext;
	}

	public static Activity getLoginActivity( BKPushCidInject201 inject ) {
		return inject.mContext;
	}

	public static Activity getSessionActivity( BKPushCidInject201 inject ) {
		return inject.mContext;
	}
}
