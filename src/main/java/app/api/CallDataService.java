/*
 * Answers delete, download and list requests for a call record's recordings. Delete and download
 * pass the same gate. A virtual context returns VIRTUAL. A number with no matching line, or a line
 * whose recode().read() is false, returns NOT_ALLOWED. Only after that is work done through
 * CallRecordDao2, CustomerCheckTask or FileDownloadTask, and download and list also depend on
 * capability 16 of the context.
 */
package app.api;

import androidx.annotation.NonNull;
import app.client.api.AppContext;
import app.client.api.ByteResult;
import app.client.api.RecodeService;
import app.client.api.ResultCode;
import app.data.CallEvent;
import app.data.CallEventList;
import app.data.CallRecord;
import app.data.ServiceSettings;

/**
 * 발신기록의 녹취연동을 위한 서비스
 */
public class CallDataService implements RecodeService {

	private AppContext service;	

	public CallDataService(AppContext service) {
		this.service = service;
	}

	@NonNull
	@Override
	public ByteResult doDelete(@NonNull CallRecord record) {
		// Checked first, so a virtual context gets VIRTUAL before any line lookup or database
		// access.
		if (service.isVirtual()) {
			return CustomerCheckTask.createRequest(ResultCode.VIRTUAL);
		}

		// 발신회선 정보를 구한다.
		ServiceSettings serviceSettings = LineManager.findLineByNumber(service, record.callee());
		if (serviceSettings == null) {
			return CustomerCheckTask.createRequest(ResultCode.NOT_ALLOWED);
		}

		// 발신회선에 대한 녹취 기능사용 여부를 확인하여, 사용 불가면 요청하지 않고 바로 응답을 주게 된다.
		if (serviceSettings.recode().read()) {
			CallRecordDao2 database = new CallRecordDao2(service);
			CustomerCheckTask task = new CustomerCheckTask(service);

			// Each event stored under the record's seqno is checked with CustomerCheckTask before
			// the rows are deleted, so the checks still see every event.
			RecordList records = database.findListByKey(record.seqno());
			for (int index = 0; index < records.size(); index++) {
				task.checkCustomerExists(serviceSettings, records.data(index));
			}

			// 녹취 삭제를 수행한다.
			database.deleteRecord(record.seqno());

			// 정상적으로 처리됨을 반환한다.
			return CustomerCheckTask.createRequest();

		} else {
			// 녹취 기능이 사용되지 않음을 알린다.
			return CustomerCheckTask.createRequest(ResultCode.NOT_ALLOWED);
		}
	}

	/**
	 * 지정된 녹취 이벤트의 파일을 다운로드한다.
	 */
	@NonNull
	@Override
	public ByteResult doDownload(@NonNull CallEvent event) {
		if (service.isVirtual()) {
			return CustomerCheckTask.createRequest(ResultCode.VIRTUAL);
		} else if (!service.isCpUseAblee(16)) {
			return CustomerCheckTask.createRequest(ResultCode.NOT_SUPPORTED);
		}

		// 발신회선 정보를 구한다.
		ServiceSettings serviceSettings = LineManager.findLineByNumber(service, event.callee());
		if (serviceSettings == null) {
			return CustomerCheckTask.createRequest(ResultCode.NOT_ALLOWED);
		}

		if (serviceSettings.recode().read()) {
			FileDownloadTask task = new FileDownloadTask(service);
			return task.downloadFile(serviceSettings, event);
		} else {
			return CustomerCheckTask.createRequest(ResultCode.NOT_ALLOWED);
		}
	}

	@NonNull
	@Override
	public CallEventList list(long recordSeqNo) {
		// Without capability 16 the result is still non-null, because createList supplies a list
		// instead of a query by recordSeqNo.
		if (service.isCpUseAblee(16)) {
			CallRecordDao2 dao = new CallRecordDao2(service);
			return dao.findListByKey(recordSeqNo);
		} else {
			CallRecordDao2 dao = new CallRecordDao2(service);
			return dao.createList();
		}
	}
}
