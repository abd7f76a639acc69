package app.push;

import app.api.PushClickListener;
import app.api.PushInjectCallback;
import app.api.ViewUtils;
import bto.app.R;
import app.client.api.CallModeFlags;
import app.client.api.PushManager;
import app.data.CallLog;
import app.data.CallerInfo;
import app.data.ServiceSettings;
import app.event.PushEvent;
import app.json.JsonObject;
import app.page.Page;
import app.page.PageFilter;
import app.page.inject.LBKPageInject;
import app.page.inject.LBKSession;
import app.state.BKSettings;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base of the push views shown for an incoming call or SMS. The caller, the service line and
 * the function flags are looked up in the background; the subclasses load their own data and
 * fill their own views.
 */
public abstract class BKPushInject extends LBKPageInject implements PageFilter {

	public final CallLog callLog;
	public final CallLog pushData;
	public final CallLog session;
	public final CallLog callInfo;
	public final CallLog item;
	public final BKSettings settings;

	public CallModeFlags callMode = null;
	public CallerInfo callerInfo = null;
	public CallerInfo callData = null;
	public CallerInfo pageContext = null;
	public ServiceSettings callRecord = null;

	public int repeatCount = 0;
	public int remainingCount = 0;

	public BKPushInject( CallLog calllog, BKSettings settings ) {
		this.callLog = calllog;
		this.pushData = calllog;
		this.session = calllog;
		this.callInfo = calllog;
		this.item = calllog;
		this.settings = settings;
	}

	/**
	 * Sends the framework's events to this view.
	 */
	public class EventSender {

		public void send( int code ) {
			mFramework.sendEvent( code, mPage );
		}

		public void send( int code, Object data ) {
			mFramework.sendEventWithData( code, mPage, data );
		}

		public void post( int code, Object data ) {
			mFramework.sendEventWithData( code, mPage, data );
		}

		public void dispatch( int code, Object data ) {
			mFramework.sendEventWithData( code, mPage, data );
		}
	}

	private final EventSender events = new EventSender();

	public abstract void loadData( @NonNull PushManager pm );

	public abstract void updateView();

	@Override
	public int getTheme() {
		return R.style.AppTheme_Push;
	}

	public boolean isRepeatMode() {
		return repeatCount > 0;
	}

	@Override
	public void onAttached( @NonNull Activity activity ) {
		super.onAttached( activity );
		ViewUtils.SetOnClick( findViewById( R.id.btnCallCtc ), new PushClickListener( this ) );
	}

	public View findViewById( int id ) {
		return mContext.findViewById( id );
	}

	public void applyPushData( @NonNull PushManager pm ) {
		callData = callerInfo;
		pageContext = callerInfo;
		loadData( pm );
	}

	public void refreshView() {
		updateView();
	}

	@Override
	public boolean accept( PushEvent event ) {
		return handleEvent( event );
	}

	// 15728642: look the data up, 15728643: look it up once more while repeats remain,
	// 15728644 and 15728645: close the view
	public boolean handleEvent( PushEvent p ) {
		switch ( p.getEventCode() ) {
			case 15728642:
				LBKSession.DoApi( mPage, new PushInjectCallback( this ) );
				return true;
			case 15728643:
				if ( remainingCount > 0 ) {
					remainingCount--;
					LBKSession.DoApi( mPage, new PushInjectCallback( this ) );
				}
				return true;
			case 15728644:
			case 15728645:
				mPage.closePage( null );
				return true;
			default:
				return false;
		}
	}

	public static Page getContext( BKPushInject inject ) {
		return inject.mPage;
	}

	public static Page contextOf( BKPushInject inject ) {
		return inject.mPage;
	}

	public static Page pageOf( BKPushInject inject ) {
		return inject.mPage;
	}

	public static Page getTarget( BKPushInject inject ) {
		return inject.mPage;
	}

	public static JsonObject getExtras( BKPushInject inject ) {
		return inject.mPage.getOption().getExtra();
	}

	public static JsonObject extrasOf( BKPushInject inject ) {
		return inject.mPage.getOption().getExtra();
	}

	public static EventSender handlerOf( BKPushInject inject ) {
		return inject.events;
	}

	public static EventSender getHandler( BKPushInject inject ) {
		return inject.events;
	}

	public static EventSender getInstance( BKPushInject inject ) {
		return inject.events;
	}

	public static CallLog getPushData( BKPushInject inject ) {
		return inject.pushData;
	}
}
