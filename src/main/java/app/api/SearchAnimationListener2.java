/*
 * Finishes the call search dialog's transition once its animation ends. It hides the search panel,
 * shows the side panel, swaps which filter views are visible, and then shows either the contact
 * list or the empty-result text depending on the adapter's count. Start and repeat events are
 * ignored.
 */
package app.api;

import android.view.View;
import android.view.animation.Animation;

import bto.y4.BKDialogCallSearch;

public class SearchAnimationListener2 implements Animation.AnimationListener {
	public final BKDialogCallSearch search;

	public SearchAnimationListener2(BKDialogCallSearch searchDialog) {
		this.search = searchDialog;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// 特に何もしない
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		// 特に何もしない
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		//		アニメーションが終わったら、順にＶｉｅｗの表示/非表示を切り替える処理をおこなう

		// クイック検索パネルを非表示にして
		search.searchPanel.setVisibility(View.GONE);
		// クイックパネルを表示する
		search.sidePanel.setVisibility(View.VISIBLE);

		//検索結果表示 非表示切替を行う
		// 検索結果名称表示部
		ViewUtils.SetShow(search.filterFirst, View.GONE);
		// Filters switch in pairs: first and third are hidden while second and fourth are shown.
		ViewUtils.SetShow(search.filterSecond, View.VISIBLE);
		//クイック検索結果詳細表示部
		ViewUtils.SetShow(search.filterThird, View.GONE);
		ViewUtils.SetShow(search.filterFourth, View.VISIBLE);

		//クイック検索リストの結果リスト表示状況によって
		// 「検索結果がありません」メッセージの表示 非表示切替を行う
		if (search.contactAdapter.getCount() > 0){
			// 結果あり…リスト表示、「件数０件」メッセージ非表示
			search.contactList.setVisibility(View.VISIBLE);
			search.emptyText.setVisibility(View.GONE);
		} else {
			// 結果なし…リスト非表示、「件数０件」メッセージ表示
			search.contactList.setVisibility(View.GONE);
			search.emptyText.setVisibility(View.VISIBLE);
		}
	}
}
