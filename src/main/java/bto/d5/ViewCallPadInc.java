/*
 * Reuses the OEM dial pad with its own layout. Dialing is overridden to open
 * OpenPage.showCallIncDialog with the typed number and the stored contact.
 */
package bto.d5;

import app.api.IncPageListener;

import android.app.Activity;

import app.data.CallerInfo;
import androidx.annotation.NonNull;
import app.args.OpenPage;
import app.page.PageOption;
import app.page.PageWebView;
import app.config.ResourceIds;

public class ViewCallPadInc extends ViewCallPadOem {

	@Override
	public int getLayout() {
		return ResourceIds.layout.view_call_pad_inc;
	}

	@Override
	public void onCreate(PageWebView pageWebView, PageOption pageOption) {
		super.onCreate(pageWebView, pageOption);
	}
	
	@Override 
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onAttached(@NonNull Activity activity) {
		super.onAttached(activity);

	}
	
	/**
	 * Reached from the inherited onDialClick with a non-empty buffer; the dialog gets an
	 * IncPageListener bound to this page.
	 */
	@Override
	public void dialNumber(String pageId, CallerInfo callPageInfo) {
		OpenPage.showCallIncDialog(mPage, pageId, callPageInfo, new IncPageListener(this));
	}

}
