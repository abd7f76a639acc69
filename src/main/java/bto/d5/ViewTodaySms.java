package bto.d5;

import app.api.TodaySmsListAdapter;
import app.api.TodaySmsTask;

import android.app.Activity;
import android.widget.ListView;

import app.args.OpenPage;
import app.args.PageArgs;
import app.page.PageOption;
import app.page.PageWebView;
import app.page.inject.LBKPageInject;
import app.page.inject.LBKSession;
import app.util3.TextUtil;
import androidx.annotation.NonNull;
import bto.item.MemoItem;
import bto.res.R;

/**
 * 오늘의 문자 Page
 */
public class ViewTodaySms extends LBKPageInject {

	// 오늘 0시부터를 가리키는 날짜 간격
	public static final String emptyText = TextUtil.decodeText("");

	public ListView listView = null;
	public TodaySmsListAdapter adapter = null;

	@Override
	public int getLayout() {
		return R.layout.page_today_sms;
	}

	@Override
	public int getTheme() {
		return R.style.AppTheme_PageSms;
	}

	@Override
	public void onAttached(@NonNull Activity act) {
		super.onAttached(act);

		listView = (ListView) act.findViewById(R.id.page_today_sms_list_view);
		adapter = new TodaySmsListAdapter(this, mPage);
		if (listView != null) {
			listView.setAdapter(adapter);
			listView.setOnItemClickListener((parent, view, position, id) -> onItemClick(position));
		}
	}

	@Override
	public void onCreate(PageWebView pWebView, PageOption pOption) {
		super.onCreate(pWebView, pOption);

		LBKSession.DoApi(mPage, new TodaySmsTask(this, new PageArgs.Params(pOption.getExtra())));
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void onItemClick(int position) {
		MemoItem item = adapter.getItem(position);
		if (item != null) {
			OpenPage.openSmsFromNumber(mPage, item.getData().seqno(), item.getData().caller(), item.getContact(), null);
		}
	}
}
