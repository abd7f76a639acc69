package bto.d5;

import app.api.ContactViewUpdater;
import app.api.MemoContactListener;
import app.api.MemoPageListener;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import app.args.OpenPage;
import app.args.PageArgs;
import app.client.api.CallModeFlags;
import app.data.CallerInfo;
import app.data.MemoRecord;
import app.page.Page;
import app.page.PageOption;
import app.page.PageWebView;
import app.page.inject.LBKPageInject;
import app.page.inject.LBKSession;
import androidx.annotation.NonNull;
import bto.item.CallListItem;
import bto.list.PlainListAdapter;
import bto.res.R;

import com.pelrozo.lib.page.widget.BKViewContactLayout;
import com.pelrozo.lib.page.widget.list.BKListItemMemoLayout;

/**
 * 번호별 메모 Page
 */
public class ViewMemo extends LBKPageInject {

	public String memoTitle = null;
	public long memoId = 0L;
	public CallerInfo memoItem = null;

	public BKViewContactLayout contactLayout = null;
	public ListView memoListView = null;
	public MemoAdapter memoAdapter = null;

	public static class MemoAdapter extends PlainListAdapter {

		public MemoAdapter(Page page) {
			super(page);
		}

		public MemoRecord getItemData(int position) {
			return items.get(position).getData();
		}

		public void update(int position, MemoRecord record, CallerInfo contact) {
			items.set(position, new CallListItem(record, contact));
		}

		public void remove(int position) {
			items.remove(position);
		}

		@Override
		public int getItemResource(int position, CallListItem item, int viewType) {
			return R.layout.list_item_memo;
		}

		@Override
		public View getItemView(int position, CallListItem item, View convertView) {
			((BKListItemMemoLayout) convertView).bind(position, item);
			return convertView;
		}
	}

	@Override
	public int getLayout() {
		return R.layout.page_memo;
	}

	@Override
	public int getTheme() {
		return R.style.AppTheme_PageMemo;
	}

	@Override
	public void onAttached(@NonNull Activity act) {
		super.onAttached(act);

		contactLayout = (BKViewContactLayout) act.findViewById(R.id.page_memo_contact);
		memoListView = (ListView) act.findViewById(R.id.page_memo_list_view);
		memoAdapter = new MemoAdapter(mPage);

		contactLayout.setOnChangeContact(new MemoContactListener(this));
		if (memoListView != null) {
			memoListView.setAdapter(memoAdapter);
			memoListView.setOnItemClickListener((parent, view, position, id) -> onItemClick(position));
		}
	}

	@Override
	public void onCreate(PageWebView pWebView, PageOption pOption) {
		super.onCreate(pWebView, pOption);

		PageArgs.Provider args = PageArgs.provider(pOption);
		memoTitle = args.getLookup().number();
		memoId = args.getLookup().memoId();
		LBKSession.DoApi(mPage, new ContactViewUpdater(this, args));
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void onItemClick(int position) {
		MemoRecord record = memoAdapter.getItemData(position);
		if (record != null) {
			OpenPage.openMemoByItem(mPage, record, memoItem, new MemoPageListener(this, position));
		}
	}

	public static Page getContactLayout(ViewMemo pInst) {
		return pInst.mPage;
	}

	public static Page getMemoLayout(ViewMemo pInst) {
		return pInst.mPage;
	}

	public static Page getPage(ViewMemo pInst) {
		return pInst.mPage;
	}

	public static Page getPageForClose(ViewMemo pInst) {
		return pInst.mPage;
	}

	public static Page getPageForReload(ViewMemo pInst) {
		return pInst.mPage;
	}

	public static Page getPageForRemoval(ViewMemo pInst) {
		return pInst.mPage;
	}

	public static Page getPageForReset(ViewMemo pInst) {
		return pInst.mPage;
	}

	public static Page getPageForResult(ViewMemo pInst) {
		return pInst.mPage;
	}

	public static CallModeFlags getFuncFlag3(ViewMemo pInst) {
		return pInst.mFuncFlag;
	}
}
