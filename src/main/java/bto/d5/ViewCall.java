/*
 * Shows the detail page for one call. On creation it turns the page option into a PageArgs key,
 * clears both held records, shows a progress indicator and runs a CallDetailTask through
 * LBKSession. onAttached looks up the contact, call and recording widgets and wires the memo
 * button, dial button, recording play listener and contact-change listener. It also blanks the
 * title, name and location and hides the call, record and player panels. Static accessors give
 * code outside the class the page, activity, framework and flags, and startSessionWith runs a
 * CallDeleteTask for one recording.
 */
package bto.d5;

import app.client.api.CallModeFlags;
import app.page.PageFramework;
import app.page.Page;
import app.api.CallContactListener;
import app.api.CallDeleteTask;
import app.api.CallDetailTask;
import app.api.CallPageListener;
import app.api.DialogClickListener2;
import app.api.ViewCallPlayListener;
import app.api.ViewUtils;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.MemoRecord;
import app.data.CallRecord;
import app.data.CallerInfo;
import app.data.ServiceSettings;
import app.event.PushEvent;
import androidx.annotation.NonNull;
import app.page.inject.LBKPageInject;
import app.page.inject.LBKSession;
import app.args.OpenPage;
import app.args.PageArgs;
import app.page.PageFilter;
import app.page.PageOption;
import app.page.PageWebView;
import app.page.SessionMode;
import bto.y4.RecodeItem;
import app.config.ResourceIds;
import app.widget.FontTextView;

import com.pelrozo.lib.page.widget.BKListLayoutCall;
import com.pelrozo.lib.page.widget.BKListLayoutRecode;
import com.pelrozo.lib.page.widget.BKRecodePlayerLayout;
import com.pelrozo.lib.page.widget.BKViewContactLayout;

public class ViewCall extends LBKPageInject implements PageFilter {
	
	/**
	 * Used for the memo page only while dialItem is null; refresh sets it back to null before each
	 * reload.
	 */
	public CallRecord pageItem = null;
	/**
	 * Passed to the memo page with whichever record is chosen; refresh leaves it unchanged.
	 */
	public CallerInfo callTarget = null;
	public MemoRecord dialItem = null;
	public ServiceSettings recordSession = null;
	
	public BKViewContactLayout contactLayout = null;
	public FontTextView callPanel = null;
	public BKListLayoutCall callList = null;

	public LinearLayout recordPanel = null;
	public BKListLayoutRecode recordList = null;
	public BKRecodePlayerLayout playerLayout = null;
		
	@Override
	public int getLayout() {
		return ResourceIds.layout.view_call;
	}
	
	@Override
	public int getTheme() {
		return ResourceIds.style.theme_call;
	}
		
	/**
	 * Clears both records before the load, so openPage finds neither until new ones are set. The
	 * progress indicator is shown before CallDetailTask is handed to LBKSession in the default
	 * session mode.
	 */
	public void refresh(@NonNull PageArgs.PageArgKey argKey) {
		pageItem = null;
		dialItem = null;
		
		mFramework.startProgress().show();
		
		LBKSession.DoApi(this.mPage, new CallDetailTask(this, argKey), SessionMode.DEFAULT);
	}
	
	/**
	 * Returns false for every push event, whatever its code.
	 */
	@Override
	public boolean accept(PushEvent pushevent) {
		return false;
	}
	
	/**
	 * The player, when onAttached found one, is released before the inherited back handling runs.
	 */
	@Override
	public void onBackPressed() {
		if (playerLayout != null) {
			playerLayout.release();
		}
		
		super.onBackPressed();
	}

	@Override 
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onCreate(PageWebView pageWebView, PageOption pageOption) {
		super.onCreate(pageWebView, pageOption);
		
		// The first load starts as soon as the page is created, keyed by the arguments read from
		// the page option.
		refresh(PageArgs.fromOption(pageOption));
	}
	
	// find views
	@Override
	public void onAttached(@NonNull Activity activity) {
		// The widget fields stay null until these lookups run; onBackPressed tolerates a null
		// playerLayout.
		super.onAttached(activity);
		
		callPanel = (FontTextView)activity.findViewById(ResourceIds.Ids.call_panel);
		contactLayout = (BKViewContactLayout)activity.findViewById(ResourceIds.Ids.contact_layout);
		recordPanel = (LinearLayout)activity.findViewById(ResourceIds.Ids.record_panel);
		recordList = (BKListLayoutRecode)activity.findViewById(ResourceIds.Ids.record_list);
		playerLayout = (BKRecodePlayerLayout)activity.findViewById(ResourceIds.Ids.record_player);
		callList = (BKListLayoutCall)activity.findViewById(ResourceIds.Ids.call_list);

		// openPage reads dialItem at click time, so the memo opened follows whichever record is
		// held when the button is pressed.
		ViewUtils.SetOnClick(activity.findViewById(ResourceIds.Ids.memo_button), view->{
			openPage(view);
		});

		ViewUtils.SetOnClick(activity.findViewById(ResourceIds.Ids.dial_button), new DialogClickListener2(this));

		recordList.setOnRecodePlayListener(new ViewCallPlayListener(this));
		
		contactLayout.setOnChangeContact(new CallContactListener(this));

		// These three lookups go through mContext rather than the activity argument.
		ViewUtils.SetText((TextView)mContext.findViewById(ResourceIds.Ids.call_title), "");
		ViewUtils.SetText((TextView)mContext.findViewById(ResourceIds.Ids.call_name), "");
		ViewUtils.SetText((TextView)mContext.findViewById(ResourceIds.Ids.call_location), "");
		
		// Nothing in this class makes these panels visible again.
		ViewUtils.SetShow(callPanel, View.GONE);
		ViewUtils.SetShow(recordPanel, View.GONE);
		ViewUtils.SetShow(playerLayout, View.GONE);
	}
	
	private void startSession(RecodeItem recodeItem) {
		// Passes true as the last DoSession argument.
		LBKSession.DoSession(mPage, new CallDeleteTask(this, recodeItem), true);
	}

	/**
	 * Static entry to the private startSession for code that holds a ViewCall.
	 */
	public static void startSessionWith(ViewCall pInst, RecodeItem recodeItem) {
		pInst.startSession(recodeItem);
	}
	
	// opens the memo page for the dial item if present, else for the call record
	private void openPage(View view) {
		if(dialItem != null) {
			OpenPage.openMemoByItem(this.mPage, dialItem, callTarget, new CallPageListener(this));
		}
		else {
			OpenPage.openMemo(this.mPage, this.pageItem, callTarget, new CallPageListener(this));
		}
	}

	/**
	 * Returns mContext, as do getAppActivity, getContextActivity, getHostActivity and
	 * getViewActivity below.
	 */
	public static Activity getActivity(ViewCall pInst) {
		return pInst.mContext;
	}

	public static Activity getAppActivity(ViewCall pInst) {
		return pInst.mContext;
	}

	public static Activity getContextActivity(ViewCall pInst) {
		return pInst.mContext;
	}

	public static Activity getHostActivity(ViewCall pInst) {
		return pInst.mContext;
	}

	public static Activity getViewActivity(ViewCall pInst) {
		return pInst.mContext;
	}

	/**
	 * Returns mPage, as do the seven getters after it, through getPageState.
	 */
	public static Page getCurrentPage(ViewCall pInst) {
		return pInst.mPage;
	}

	public static Page getHostPage(ViewCall pInst) {
		return pInst.mPage;
	}

	public static Page getOwnerPage(ViewCall pInst) {
		return pInst.mPage;
	}

	public static Page getPage(ViewCall pInst) {
		return pInst.mPage;
	}

	public static Page getPageHolder(ViewCall pInst) {
		return pInst.mPage;
	}

	public static Page getPageObject(ViewCall pInst) {
		return pInst.mPage;
	}

	public static Page getPageRef(ViewCall pInst) {
		return pInst.mPage;
	}

	public static Page getPageState(ViewCall pInst) {
		return pInst.mPage;
	}

	public static PageFramework getFramework(ViewCall pInst) {
		return pInst.mFramework;
	}

	public static CallModeFlags getFuncFlags(ViewCall pInst) {
		return pInst.mFuncFlag;
	}
}
