/*
 * Push page for an SMS entry in the call log that uses the item_push_sms layout. When the page is
 * created it sends event 15728644 with argument 20000 and writes the message text into smsText.
 * loadData fetches nothing.
 */
package app.push;

import app.api.ViewUtils;
import bto.app.R;
import app.client.api.PushManager;
import app.data.CallLog;
import app.event.PushEvent;
import app.page.PageOption;
import app.page.PageWebView;
import app.state.BKSettings;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class SmsPushInject extends BKPushInject {

	public SmsPushInject( CallLog calllog, BKSettings settings ) {
		super( calllog, settings );
	}

	@Override
	public boolean handleEvent( PushEvent p ) {
		return super.handleEvent( p );
	}

	@Override
	public void loadData( @NonNull PushManager _pm ) {
	}

	@Override
	public void updateView() {
		if ( isRepeatMode() ) {
			// In repeat mode with a positive repeatCount, remainingCount is set to one whatever
			// repeatCount is.
			if ( repeatCount > 0 ) remainingCount = 1;
		}
	}

	@Override
	public int getLayout() {
		return R.layout.item_push_sms;
	}

	@Override
	public void onAttached( @NonNull Activity activity ) {
		super.onAttached( activity );
	}

	@Override
	public void onCreate( PageWebView webview, PageOption o ) {
		super.onCreate( webview, o );
		mFramework.sendEventWithArg( 15728644, mPage, 20000 );
		ViewUtils.SetText( (TextView)findViewById( R.id.smsText ), callLog.sms().msg() );
	}

}
