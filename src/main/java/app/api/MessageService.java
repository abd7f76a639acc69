package app.api;

import app.client.api.AppContext;
import app.client.api.MsgKind;
import app.client.api.ReserveInfo;
import app.client.api.ResultCode;
import app.client.api.SmsService;
import app.client.api.SmsStatus;
import app.client.api.StatusColor;
import app.client.api.UrlParams;
import app.data.BodyList;
import app.data.CountSummary;
import app.data.DateFilter;
import app.data.FileEntry;
import app.data.FileEntryList;
import app.data.MessageList;
import app.data.MessageRecord;
import app.data.NameCodeList;
import app.data.ServiceSettings;
import app.log.DebugLog;
import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

/**
 * 서버를 통한 문자(SMS/MMS) 발송과 문자기록을 위한 서비스
 */
public class MessageService implements SmsService {

	private AppContext account;

	public MessageService(AppContext account) {
		this.account = account;
	}

	@Override
	public BodyList doSmsTemplateList(String cate) {
		return new ProfileApi(account).queryEntry(cate);
	}

	@Override
	public @NonNull NameCodeList doSmsTemplateCategory() {
		return new ProfileApi(account).queryRecord();
	}

	@Override
	public DateFilter crmlist() {
		return new RecordQuery2(account);
	}

	@Override
	public void delete(long seqno) {
		CallRecordDao dao = new CallRecordDao(account);
		try {
			dao.db.delete(StringDecoder.decode(""), StringDecoder.decode(""),
					new ArgBuilder(dao.scSeqno, dao.miSeqno, seqno));
		} catch (Exception e) {
			DebugLog.logException(e);
		}
		new PingRecordWriter(account).deleteByKey(seqno);
	}

	@Override
	public File doMmsFileDownload(long scSeqno, FileEntry fileEntry, File outputFile) {
		NetRequest request = new NetRequest(ConfigManager.resolveUrl(account.getServer(), UrlParams.DOWNLOAD),
				RequestMethod.BINARY, getClass());
		request.addLongParam(StringDecoder.decode(""), scSeqno);
		request.addIntParam(StringDecoder.decode(""), fileEntry.index());
		request.addParam(StringDecoder.decode(""), fileEntry.path());
		request.addParam(StringDecoder.decode(""), fileEntry.name());
		request.setTimeout(50);
		if (request.execute() && request.getBytes() != null) {
			try (FileOutputStream out = new FileOutputStream(outputFile)) {
				out.write(request.getBytes());
				return outputFile;
			} catch (Exception e) {
				DebugLog.logException(e);
			}
		}
		return null;
	}

	@Override
	public ReserveInfo doSend(ServiceSettings set, String[] to, String from, MsgKind msgKind) {
		if (account.isVirtual()) {
			return ServiceQueryClient.wrapResult(ResultCode.VIRTUAL);
		}
		return saveSent(new ServiceQueryClient(account).fetchBlockList(set, to, from, msgKind), set, from, msgKind, null);
	}

	@Override
	public ReserveInfo doMmsSend(ServiceSettings set, String[] cgSeqNo, String from, File[] fileArr, MsgKind msgKind) {
		if (account.isVirtual()) {
			return ServiceQueryClient.wrapResult(ResultCode.VIRTUAL);
		}
		return saveSent(new ContactUploader(account).uploadContact(set, cgSeqNo, from, fileArr, msgKind), set, from, MsgKind.MMS, fileArr);
	}

	@Override
	public ReserveInfo doReserveSend(ServiceSettings set, String[] to, String from, String date, MsgKind msgKind) {
		if (account.isVirtual()) {
			return ServiceQueryClient.wrapResult(ResultCode.VIRTUAL);
		}
		return saveSent(new ServiceQueryClient(account).fetchBlockListWithText(set, to, from, date, msgKind), set, from, msgKind, null);
	}

	/**
	 * 서버가 받아들인 수신자별 문자를 로컬 문자기록에 남긴다.
	 */
	private ReserveInfo saveSent(ReserveInfo result, ServiceSettings set, String message, MsgKind kind, File[] files) {
		if (result.code() == ResultCode.SUCCESS) {
			SmsStore store = new SmsStore(account);
			PingRecordWriter writer = new PingRecordWriter(account);
			for (int i = 0; i < result.count(); i++) {
				store.insertSms(result.group(), result.seqno(i), result.callee(i), set, message, null, null, kind, null);
				for (int j = 0; files != null && j < files.length; j++) {
					writer.insertFile(result.seqno(i), j, files[j]);
				}
			}
		}
		return result;
	}

	@Override
	public ReserveInfo doReserveDelete(long scSeqno) {
		if (account.isVirtual()) {
			return ServiceQueryClient.wrapResult(ResultCode.VIRTUAL);
		}
		MessageRecord record = data(scSeqno);
		ResultCode code = new ServiceQueryClient(account).checkCallStatus(scSeqno, null != record ? record.group() : 0);
		if (code == ResultCode.SUCCESS) {
			delete(scSeqno);
		}
		return ServiceQueryClient.wrapResult(code);
	}

	@Override
	public ReserveInfo doReserveInfo(long scSeqno) {
		return new ServiceQueryClient(account).fetchList(scSeqno);
	}

	@Override
	public ReserveInfo doReserveUpdate(long scSeqno, String from, String message) {
		if (account.isVirtual()) {
			return ServiceQueryClient.wrapResult(ResultCode.VIRTUAL);
		}
		ResultCode code = new ServiceQueryClient(account).checkStatusByKey(scSeqno, from, message);
		if (code == ResultCode.SUCCESS) {
			new SmsStore(account).insertRecord(scSeqno, from, message);
		}
		return ServiceQueryClient.wrapResult(code);
	}

	@Override
	public @NonNull MessageList list(int page, int limit, boolean isSendList) {
		return new RecordQuery3(account, isSendList).fetchRecords(page, limit, StatusColor.ALL);
	}

	@Override
	public @NonNull MessageList list(int page, int limit, String from) {
		return new RangeCallLogQuery(account, from).fetchList(page, limit, StatusColor.ALL);
	}

	@Override
	public @NonNull MessageList list(int page, int limit, Date startDate, Date lastDate) {
		return new DateRangeQuery2(account, startDate, lastDate).queryRecords(page, limit);
	}

	@Override
	public MessageRecord data(long seqno) {
		CallRecordDao dao = new CallRecordDao(account);
		try {
			JsonObjectWrapper row = dao.db.queryFirst(StringDecoder.decode(""), null, StringDecoder.decode(""),
					new ArgBuilder(dao.scSeqno, dao.miSeqno, seqno));
			if (row != null) {
				CallLogEntry entry = CallRecordDao.create(account,
						StringDecoderA.decodeFields(row, StringConstants.PAGE_LABELS_B, account));
				if (entry.kind() == MsgKind.MMS) {
					entry.setFileInfo(mmsFile(seqno));
				}
				return entry;
			}
		} catch (Exception e) {
			DebugLog.logException(e);
		}
		return null;
	}

	@Override
	public MessageList list() {
		KpdQueryService query = new KpdQueryService(account);
		MessageList list = query.queryFlags();
		if (list.size() > 0) {
			query.deleteRecord();
		}
		return list;
	}

	@Override
	public FileEntryList mmsFile(long scSeqno) {
		return new PingRecordWriter(account).queryPagesByKey(scSeqno);
	}

	@Override
	public CountSummary sendCount(final long mcSeqno) {
		final MessageList list = sendList(mcSeqno);
		int sent = 0;
		int failed = 0;
		for (int i = 0; i < list.size(); i++) {
			SmsStatus status = list.data(i).status();
			if (status == SmsStatus.SENT || status == SmsStatus.DELIVERED) {
				sent++;
			} else if (status != SmsStatus.PENDING && status != SmsStatus.RESERVED && status != SmsStatus.UNKNOWN) {
				failed++;
			}
		}
		final int success = sent;
		final int fail = failed;
		return new CountSummary() {
			@Override
			public int fail() {
				return fail;
			}

			@Override
			public long group() {
				return mcSeqno;
			}

			@Override
			public int sucess() {
				return success;
			}

			@Override
			public int total() {
				return list.size();
			}
		};
	}

	@Override
	public MessageList sendList(long mcSeqno) {
		return new ExpiringItemRepo(account).loadItems(mcSeqno);
	}
}
