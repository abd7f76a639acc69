/*
 * Queries record rows for one account within a start/end range, filtered by an encoded value, and
 * turns each row into an entry of an ItemList2.
 */
package app.api;

import app.log.DebugLog;

public class RangeQuery extends RecordQueryBase {
	public String filter  = null;
	
	public RangeQuery(app.client.api.AppContext account, String filter){
		super(account, account.getKpdDb());
		// The filter is stored already encoded for this account, so the query binds the encoded
		// form.
		this.filter = StringDecoderA.encodeValue(filter, super.account);
	}
	
	/**
	 * 表示期間限定アイテムリストを取得
	 * @param start  検索期間の開始
	 * @param end  検索期間の終了
	 * @return 履歴アイテムリスト
	 */
	public ItemList2 queryRange(long start, long end) {
		ItemList2 accumulated = new ItemList2();
		ArgBuilder params = new ArgBuilder();
		try {
			// Arguments bind in order: the two sequence numbers, then the filter. Start and end go
			// to the paged query separately as the range bounds.
			params.add(scSeqno);
			params.add(miSeqno);
			params.add(filter);
			JsonList queriedItems = db.queryListPaged(JsonWrapper.unscramble(""), null, TextCodecBase.decodeXor(""), params, null, JsonWrapper.unscramble(""), start, end);
			for (int i = 0; i < queriedItems.size(); i++) {
				accumulated.add(CallLogTable.buildEntry(super.account,
						StringDecoderA.decodeFields(queriedItems.get(i), StringConstants.PAGE_LABELS_B, super.account)));
			}
		} catch (Exception e) {
			// Any failure is logged, and the entries built so far are returned as a partial or
			// empty list rather than an exception.
			DebugLog.logException(e);
		}
		return accumulated;
	}
}
