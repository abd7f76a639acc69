package bto.d5;

import app.api.EditMemoTask;
import app.api.MemoClickListener;
import app.api.SaveMemoTask;
import app.api.ViewUtils;

import android.app.Activity;
import android.view.View;

import app.args.PageArgs;
import app.config.ResourceIds;
import app.data.CallRecord;
import app.data.CallerInfo;
import app.data.MemoRecord;
import app.page.Page;
import app.page.PageOption;
import app.page.PageWebView;
import app.page.inject.LBKPageInject;
import app.page.inject.LBKSession;
import app.widget.BViewEditText;
import app.widget.BytoButton2;
import androidx.annotation.NonNull;

import com.pelrozo.lib.page.widget.BKNavigationButton;

/**
 * 메모 편집 Page
 */
public class EditMemo extends LBKPageInject {

	public MemoRecord memoData = null;
	public MemoRecord currentMemo = null;
	public MemoRecord record = null;
	public CallRecord callData = null;
	public CallRecord owner = null;
	public CallerInfo contactData = null;
	public CallerInfo extra = null;
	public CallerInfo pageExtra = null;

	public BViewEditText memoText = null;
	public BytoButton2 deleteButton = null;

	@Override
	public int getLayout() {
		return ResourceIds.layout.view_edit_memo;
	}

	@Override
	public int getTheme() {
		return ResourceIds.style.theme_memo;
	}

	@Override
	public void onAttached(@NonNull Activity activity) {
		super.onAttached(activity);

		memoText = (BViewEditText)activity.findViewById(ResourceIds.Ids.memoText);
		deleteButton = (BytoButton2)activity.findViewById(ResourceIds.Ids.memoDelete);

		ViewUtils.SetShow(deleteButton, View.GONE);
		ViewUtils.SetOnClick(deleteButton, this::onDeleteClick);
		setOnNavigationClick(ResourceIds.Ids.nav_save_memo, this::onSaveClick);
	}

	@Override
	public void onCreate(PageWebView pageWebView, PageOption pageOption) {
		super.onCreate(pageWebView, pageOption);

		LBKSession.DoApi(mPage, new EditMemoTask(this, new PageArgs.MemoArg(pageOption.getExtra())));
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	// 읽어 온 메모와 통화, 연락처를 저장과 삭제의 대상으로 삼는다
	private void takeLoaded() {
		currentMemo = memoData;
		record = memoData;
		owner = callData;
		extra = contactData;
		pageExtra = contactData;
	}

	private void onDeleteClick(View view) {
		takeLoaded();
		new MemoClickListener(this).onClick(view);
	}

	private boolean onSaveClick(BKNavigationButton button, int id) {
		takeLoaded();
		LBKSession.DoApi(mPage, new SaveMemoTask(this));
		return false;
	}

	public static Activity getActivity(EditMemo pInst) {
		return pInst.mContext;
	}

	public static Activity getContext(EditMemo pInst) {
		return pInst.mContext;
	}

	public static Activity getContentView(EditMemo pInst) {
		return pInst.mContext;
	}

	public static Page getPage(EditMemo pInst) {
		return pInst.mPage;
	}

	public static Page getPageOwner(EditMemo pInst) {
		return pInst.mPage;
	}
}
