package bto.d5;

import app.api.TodayCallLoader;
import app.api.TodayCallPageListener;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import app.args.OpenPage;
import app.args.PageArgs;
import app.client.api.StatusColor;
import app.data.CallRecord;
import app.page.Page;
import app.page.PageOption;
import app.page.PageWebView;
import app.page.inject.LBKPageInject;
import app.page.inject.LBKSession;
import app.util3.TextUtil;
import androidx.annotation.NonNull;
import bto.item.CallItem;
import bto.list.TextListAdapter;
import bto.res.R;

import com.pelrozo.lib.page.widget.list.BKListItemCallLayout;

/**
 * 오늘의 통화 Page
 */
public class ViewTodayCall extends LBKPageInject {

	// 오늘 0시부터를 가리키는 날짜 간격
	public static final String emptyText = TextUtil.decodeText("");

	public StatusColor state = null;

	public ListView listView = null;
	public CallAdapter adapter = null;

	public static class CallAdapter extends TextListAdapter {

		public CallAdapter(Page page) {
			super(page);
		}

		@Override
		public int getItemResource(int position, CallItem item, int viewType) {
			return R.layout.list_item_call;
		}

		@Override
		public View getItemView(int position, CallItem item, View convertView) {
			((BKListItemCallLayout) convertView).bind(position, item);
			return convertView;
		}
	}

	@Override
	public int getLayout() {
		return R.layout.page_today_call;
	}

	@Override
	public int getTheme() {
		return R.style.AppTheme_PageCall;
	}

	@Override
	public void onAttached(@NonNull Activity act) {
		super.onAttached(act);

		listView = (ListView) act.findViewById(R.id.page_today_call_list_view);
		adapter = new CallAdapter(mPage);
		if (listView != null) {
			listView.setAdapter(adapter);
			listView.setOnItemClickListener((parent, view, position, id) -> onItemClick(position));
		}
	}

	@Override
	public void onCreate(PageWebView pWebView, PageOption pOption) {
		super.onCreate(pWebView, pOption);

		state = StatusColor.of(new PageArgs.Params(pOption.getExtra()).get(TextUtil.decodeText("")));
		reload();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public void reload() {
		adapter.clear();
		adapter.notifyDataSetChanged();
		LBKSession.DoApi(mPage, new TodayCallLoader(this));
	}

	private void onItemClick(int position) {
		CallItem item = adapter.getItem(position);
		if (item != null) {
			CallRecord record = item.getData();
			OpenPage.openCall(mPage, record, item.getContact(), new TodayCallPageListener(this));
		}
	}
}
