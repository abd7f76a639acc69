package bto.d5;

import app.api.SmsTemplateAdapter;
import app.api.SmsTemplateLoader;
import app.api.TemplateItemClickListener;

import android.app.Activity;
import android.widget.ListView;

import app.json.JsonObject;
import app.page.Page;
import app.page.PageOption;
import app.page.PageWebView;
import app.page.inject.LBKPageInject;
import app.page.inject.LBKSession;
import androidx.annotation.NonNull;
import bto.res.R;

/**
 * 문자 상용구 Page
 */
public class ViewSmsTemplate extends LBKPageInject {

	public JsonObject pageArgs = null;

	public ListView listView = null;
	public SmsTemplateAdapter adapter = null;

	@Override
	public int getLayout() {
		return R.layout.page_sms_template;
	}

	@Override
	public int getTheme() {
		return R.style.AppTheme_PageSms;
	}

	@Override
	public void onAttached(@NonNull Activity act) {
		super.onAttached(act);

		listView = (ListView) act.findViewById(R.id.page_sms_template_list_view);
		adapter = new SmsTemplateAdapter(this, mPage);
		if (listView != null) {
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new TemplateItemClickListener(this));
		}
	}

	@Override
	public void onCreate(PageWebView pWebView, PageOption pOption) {
		super.onCreate(pWebView, pOption);

		pageArgs = pOption.getExtra();
		LBKSession.DoApi(mPage, new SmsTemplateLoader(this));
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public static Page pageOf(ViewSmsTemplate pInst) {
		return pInst.mPage;
	}
}
