package app.push;

import app.api.CidInjectClickListener;
import app.api.ViewUtils;
import bto.app.R;
import app.client.api.PushManager;
import app.data.CallLog;
import app.data.CallerInfo;
import app.page.Page;
import app.page.PageOption;
import app.page.PageWebView;
import app.state.BKSettings;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Push view for a caller id: shows the caller and opens the memo of the call.
 */
public class BKPushCidInjectXXX extends BKPushInject {

	public final CallLog cidRecord;
	public CallerInfo memo = null;

	public BKPushCidInjectXXX( CallLog calllog, BKSettings settings ) {
		super( calllog, settings );
		this.cidRecord = calllog;
	}

	@Override
	public int getLayout() {
		return R.layout.item_push_cid;
	}

	@Override
	public void onAttached( @NonNull Activity activity ) {
		super.onAttached( activity );
		ViewUtils.SetOnClick( findViewById( R.id.memoButton ), new CidInjectClickListener( this ) );
	}

	@Override
	public void onCreate( PageWebView webview, PageOption o ) {
		super.onCreate( webview, o );
		mFramework.sendEventWithArg( 15728642, mPage, 30 );
		mFramework.sendEventWithArg( 15728644, mPage, 20000 );
	}

	@Override
	public void loadData( @NonNull PushManager pm ) {
		memo = callerInfo;
	}

	@Override
	public void updateView() {
		ViewUtils.SetText( (TextView)findViewById( R.id.CallerNum ), cidRecord.caller() );
	}

	public static Page getPageOf( BKPushCidInjectXXX inject ) {
		return inject.mPage;
	}
}
