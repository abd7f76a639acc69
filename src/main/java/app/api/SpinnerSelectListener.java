/*
 * Passes a spinner selection on to the BViewSpinner's own item listener. It first logs the
 * position, id and selected item, then packs the position and id into a JSON object for the
 * listener.
 */
package app.api;

import android.view.View;
import android.widget.AdapterView;

import app.client.api.ResultList;
import app.log.DebugLog;
import app.widget.BViewSpinner;

public class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {

	public final BViewSpinner spinner;
	public SpinnerSelectListener(BViewSpinner spinner) {
		this.spinner = spinner;
	}

	//アイテムが選択された時
	@Override public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		DebugLog.error(TextDecoder.decodeString("") + pos + 
				ResultList.decodeXor("") + id + TextDecoder.decodeString("") +
				spinner.getAdapter().getItem(pos));
		// Without a listener the selection is only logged. Clearing the selection does nothing.
		if(spinner.itemSelectedListener != null){			// アイテム選択リスナーが設定されているか確認
			JsonObjectWrapper obj = new JsonObjectWrapper();	// 引数用JSONオブジェクト生成
			obj.put(ResultList.decodeXor(""), pos);
			obj.put(TextDecoder.decodeString(""), id);
			// リスナの処理を実行
			spinner.itemSelectedListener.onSelected(view, obj);
		}
	}
	@Override 
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
