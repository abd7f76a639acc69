package app.api;

import androidx.annotation.NonNull;
import app.client.api.PushManager;
import app.data.CallRecord;
import app.data.CallRecordList;
import app.data.CallerInfo;
import app.page.inject.LBKListPage;
import bto.item.CallItem;
import bto.item.StringDecoder;
import bto.a5.PageListCall;

public class CallListLoader
		extends LBKListPage<CallItem, CallRecord>.ListPageLoader {

	public final PageListCall call;
	
	public CallListLoader(PageListCall call) {
		call.super();
		this.call = call;
	}
	
	@Override
	public void remove(@NonNull PushManager manager, int fetchPosition, @NonNull CallRecord data2) {
		if (data2.recode() > 0) {
			manager.recode.doDelete(data2);
		}
		manager.call.delete(data2.seqno());
	}
	
	// 페이지 단위로 읽되, 검색으로 걸러져 한 페이지를 채우지 못하면 다음 페이지를 이어서 읽는다.
	@Override
	public int list(@NonNull PushManager manager, int position, int limit, String query, @NonNull StringDecoder<CallItem, CallRecord> callback
			) {
		boolean dirty;
		do {
			CallRecordList records = manager.call.list(position, limit);
			if (records.size() >= limit) {
				position += limit;
			} else {
				position = -1;
			}
			dirty = false;
			for (int index = 0; index < records.size(); index++) {
				// 주소록 리스트를 조회하여 전화번호를 이름으로 변환한다.
				CallRecord record = records.typedData(index);
				CallerInfo contactInfo = manager.contact.findByNumberOne(record.caller());
				CallItem item = new CallItem(record, contactInfo);

				// 검색어를 이용하여 필터링 한다.
				if (query != null && item.match(query) == 0) {
					item = null;
				}

				// 필터링되어 나타나지 않는 경우에는 한번 더 로딩을 해야 할 필요가 있다.
				if (item != null) {
					callback.addLast(item);
				}
			}
			if (position > 0 && callback.size() < limit) {
				// 해당 페이지에서 검색조건으로 조회가 안되므로, 다시 로딩하는 것이 필요할 수 있다.
				dirty = true;
			}
		} while (dirty);
		
		return position;
	}

}
