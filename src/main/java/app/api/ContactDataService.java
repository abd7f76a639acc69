package app.api;

import app.data.MemoRecord;
import android.content.Context;
import android.content.pm.PackageManager;

import app.client.api.AdRecord;
import app.client.api.AdType;
import app.client.api.AppContext;
import app.client.api.ContactService;
import app.client.api.PhoneType;
import app.client.api.ResultCode;
import app.client.api.ResultList;
import app.data.CallRecord;
import app.data.CallerInfo;
import app.data.CallerList;
import app.data.FileList;
import app.data.LongList;
import app.data.MapList;
import app.data.MessageListSource;
import app.data.PhoneRecordList;
import app.data.Record;
import androidx.annotation.Size;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import app.util3.TextUtil;

import java.util.LinkedList;

public class ContactDataService implements ContactService {
    private AppContext dataSource;

    public ContactDataService(AppContext dataSource) {
        this.dataSource = dataSource;
    }
    @NonNull
    private ResultCode checkWritable(AdType adtype) {
        return ResultCode.OK;
    }

    @NonNull
    private ResultCode checkReadable(AdType adtype) {
        return ResultCode.OK;
    }

    @Override
    public CallerInfo data(long seqincr, AdType adtype) {
        CallerInfo contact = null;

        // check access permission
        final ResultCode rcode = checkReadable(adtype);
        if (rcode != ResultCode.OK) { return contact; }

        if (seqincr <= 0) { return contact; }

        contact = new ContactRepository(dataSource).findOne(seqincr, adtype);

        return contact;
    }

    @Override
    @NonNull
    public AdRecord doDeleteData(long miSeqno, AdType adType) {
        AdRecord result = null;
        final CallApi tdhelper = new CallApi(dataSource);

        final LocalRecordStore recdao = new LocalRecordStore(dataSource);
        final LongList scSeqnoList    = recdao.queryRecords(miSeqno, adType);

        ResultCode rcode = checkWritable(adType);
        if (rcode == ResultCode.OK) {
            if (scSeqnoList == null || scSeqnoList.size() <= 0) {
                // 삭제대상 데이터 없음.
                DebugLog.logEvent(Constants.DATA_ERROR, ResultList.decodeXor(""), miSeqno);
            } else {
                for (int i = 0; i < scSeqnoList.size(); i++) {
                    result = tdhelper.createCallResult(miSeqno, scSeqnoList.data(i));
                    if (result.code() != ResultCode.OK) {
                        return result;
                    }
                    // 삭제할 통화기록 정보 업데이트
                    recdao.updateRecord(miSeqno, adType, scSeqnoList.data(i));
                }
                // 저장된 주소록 정보 삭제
                new ContactRepository(dataSource).delete(miSeqno, adType);
                return result;
            }
        }
        return tdhelper.createStatusResult(ResultCode.UNHANDLED);
    }

    @Override
    @NonNull
    public AdRecord doDeletePhone(long miSeqno, AdType adType, PhoneType phtype, long scSeqno) {
        AdRecord track  = null;
        ResultCode rcode  = ResultCode.UNHANDLED;

        final RecordFactory trkhelper = new RecordFactory(dataSource);

        final ContactRepository cntacter = new ContactRepository(dataSource);
        final RecordDao recdao = new RecordDao(dataSource);

        CallerInfo contact = cntacter.findOne(miSeqno, adType);

        // check access permission
        if (checkWritable(adType) == ResultCode.OK) {
            if (contact == null) {
                // 대상이 존재하지 않습니다.
                DebugLog.logEvent(Constants.DATA_ERROR, ArgBuilder.decode((Object) ""), miSeqno);
                rcode = ResultCode.INVALID;
            } else {
                PhoneRecordList phonBook = contact.phone();
                if (phonBook == null || phonBook.data(phtype) == null) {
                    DebugLog.logEvent(Constants.DATA_ERROR, new StringBuilder(0).append(ResultList.decodeXor("")).append(phtype).toString(), miSeqno);
                    rcode = ResultCode.INVALID;
                } else {
                    if (adType == AdType.PERSONAL) {
                        track = trkhelper.createRecordChecked(miSeqno, adType, scSeqno, phtype);
                        if (track.code() == ResultCode.OK) {
                            new CallApi(dataSource).reportEvent(miSeqno, 0L, phtype);
                        }
                    } else {
                        track = trkhelper.createRecordAt(miSeqno, adType, scSeqno);
                    }

                    if (track.code() == ResultCode.OK) {
                        // 삭제 대상을 기록
                        recdao.insertRecord(miSeqno, adType, scSeqno, phtype);
                        cntacter.updateDate(miSeqno, adType, 0L, phtype);
                    }
                    rcode = ResultCode.UNHANDLED;
                }
            }
        }
        return trkhelper.createRecordWithCode(rcode);
    }

    @Override
    @NonNull
    public AdRecord doInsertData(long userid, AdType pbtype, String pbdata1, String pbdata2, String pbdata3, String email, String memo) {
        AdRecord  result;
        final CallApi tdhelper = new CallApi(dataSource);

        ResultCode rescode = ResultCode.UNHANDLED;
        if (!TextUtil.isMaxByteLength(pbdata1, 30, true) ||
            !TextUtil.isMaxByteLength(pbdata2, 100, false) ||
            !TextUtil.isMaxByteLength(pbdata3, 100, false) ||
            !TextUtil.isMaxByteLength(email, 100, false) ||
            !TextUtil.isMaxByteLength(memo, 50, false))
        {
            rescode = ResultCode.INVALID;
        }
        else {

            // check access permission
            rescode = checkWritable(pbtype);
            if (rescode == ResultCode.OK) {
                // 개인 주소록 추가
                if (pbtype == AdType.PERSONAL) {
                    result = tdhelper.createRecordResult(pbdata1, pbdata2, pbdata3, email, memo);
                    if (result.adseqno() > 0) {
                        tdhelper.queryCode(userid, result.adseqno());

                        // 로컬 DB정보 추가
                        ContactRepository cntacter = new ContactRepository(dataSource);
                        cntacter.insertEntry(result.adseqno(), pbtype, pbdata1, pbdata2, pbdata3, email, memo);

                        // 레코드 추가
                        LocalRecordStore recdao = new LocalRecordStore(dataSource);
                        recdao.insertRecord(result.adseqno(), pbtype, userid);
                    }

                    return result;
                } else if (pbtype == AdType.INDIVIDUAL) { // 개별 주소록 입력시.
                    result = tdhelper.createAdTypeResult(pbtype);
                    if (result.adseqno() > 0) {
                        // 로컬 DB정보 추가
                        ContactRepository cntacter = new ContactRepository(dataSource);
                        cntacter.insertEntry(result.adseqno(), pbtype, pbdata1, pbdata2, pbdata3, email, memo);

                        // 레코드 추가
                        LocalRecordStore recdao = new LocalRecordStore(dataSource);
                        recdao.insertRecord(result.adseqno(), pbtype, 0L);
                    }
                    return result;
                }
            }
            rescode = ResultCode.UNHANDLED;
        }
        return tdhelper.createStatusResult(rescode);
    }

    @Override
    @NonNull
    public AdRecord doInsertPhone(long miSeqno, AdType adType, PhoneType phtype, String phNumber) {
        AdRecord result = null;
        ResultCode rcode  = ResultCode.UNHANDLED;

        RecordFactory trkhelper = new RecordFactory(dataSource);

        if (!TextUtil.isNumeric(phNumber, true)) {
            DebugLog.logEvent(Constants.INVALID_NUMBER, phNumber);
            rcode = ResultCode.INVALID;
        } else if (!TextUtil.isMinByteLength(phNumber, 3, true)) {
            DebugLog.logEvent(Constants.INVALID_NUMBER, new StringBuilder(0).append(ArgBuilder.decode((Object) ""))
                    .append(phNumber).toString());
            rcode = ResultCode.INVALID;
        } else if (!TextUtil.isMaxByteLength(phNumber, 13, true)) {
            DebugLog.logEvent(Constants.INVALID_NUMBER, new StringBuilder(0).append(ResultList.decodeXor(""))
                    .append(phNumber).toString());
            rcode = ResultCode.INVALID;
        } else {
            ContactRepository cntacter = new ContactRepository(dataSource);
            RecordDao recdao  = new RecordDao(dataSource);

            // 등록할 이름정보가 이미 존재하는지 확인하기 위한 데이터 로드
            CallerInfo contact = cntacter.findOne(miSeqno, adType);

            // check access permission
            if (checkWritable(adType) == ResultCode.OK) {
                if (contact == null) {
                    // 대상이 존재하지 않습니다.
                    DebugLog.logEvent(Constants.DATA_ERROR, ArgBuilder.decode((Object) ""), miSeqno);
                    rcode = ResultCode.INVALID;
                } else {
                    PhoneRecordList phonBook = contact.phone();
                    if (phonBook == null || phonBook.data(phtype) == null) {
                        // 넘버가 없으면 통과
                        if (adType == AdType.PERSONAL) {
                            // 추가된 전화번호 기록
                            result = trkhelper.createRecordWithName(miSeqno, adType, phNumber, phtype);
                            if (result.apseqno() > 0) {
                                new CallApi(dataSource).
                                        reportEvent(miSeqno, result.apseqno(), phtype);
                            }

                            if (result.code() == ResultCode.OK) {
                                recdao.insertRecordDetailed(miSeqno, adType, result.apseqno(), phtype, phNumber);
                                cntacter.updateDate(miSeqno, adType, result.apseqno(), phtype);
                            }
                            return result;
                        } else if (adType == AdType.INDIVIDUAL) { // 개별 주소록 입력시.
                            result = trkhelper.createRecord(miSeqno, adType);
                            if (result.code() == ResultCode.OK) {
                                recdao.insertRecordDetailed(miSeqno, adType, result.apseqno(), phtype, phNumber);
                                cntacter.updateDate(miSeqno, adType, result.apseqno(), phtype);
                            }
                            return result;
                        }
                    } else {
                        // 선택된 항목에 이미 데이터 있음.
                        DebugLog.logEvent(Constants.DATA_ERROR, new StringBuilder(0).append(ResultList.decodeXor("")).append(phtype).toString(), miSeqno);
                        rcode = ResultCode.INVALID;
                    }
                }
            }
        }
        return trkhelper.createRecordWithCode(rcode);
    }

    @Override
    public void doSync() {
        SyncTaskQueue engine = new SyncTaskQueue(dataSource, null);

        engine.addTask(dataSource.getKpaDb(), 4);

        if (engine.processAll(false)) {
            if (dataSource.isEncode()) {
                // 암호화 설정이 되어있으면
                StringDecoderA.exportAccounts(dataSource, null);
            }
        }
    }

    @Override
    public void doSyncLocal(Context ctx, boolean mgrc) {
        LocalSyncEngine engine = new LocalSyncEngine(ctx, dataSource);
        engine.prepare();
        if (mgrc && !dataSource.isCtcModeIncoming()) {
            // 동기화 작업 시도
            if (ContextCompat.checkSelfPermission(ctx, ArgBuilder.decode((Object) "")) == PackageManager.PERMISSION_GRANTED) {
                engine.sync();
            }
        }
    }

    @Override
    @NonNull
    public AdRecord doUpdateData(long miSeqno, AdType adType, String pbdata1, String pbdata2, String pbdata3, String email, String memo) {
        AdRecord result;
        final CallApi  tdhelper;
        ResultCode rescode = ResultCode.UNHANDLED;

        tdhelper = new CallApi(dataSource);

        if (!TextUtil.isMaxByteLength(pbdata1, 30, true) ||
            !TextUtil.isMaxByteLength(pbdata2, 100, false) ||
            !TextUtil.isMaxByteLength(pbdata3, 100, false) ||
            !TextUtil.isMaxByteLength(email, 100, false) ||
            !TextUtil.isMaxByteLength(memo, 50, false))
        {
            rescode = ResultCode.INVALID;
        } else {
            // check access permission
            rescode = checkWritable(adType);
            if (rescode != ResultCode.OK) {
                // 권한이 없는 경우(updateData)
                rescode = ResultCode.UNHANDLED;
            } else {
                if (!TextUtil.isMaxByteLength(pbdata1, 30, true) ||
                    !TextUtil.isMaxByteLength(pbdata2, 100, false) ||
                    !TextUtil.isMaxByteLength(pbdata3, 100, false) ||
                    !TextUtil.isMaxByteLength(email, 100, false) ||
                    !TextUtil.isMaxByteLength(memo, 50, false))
                {
                    // 잘못된 데이터형
                    rescode = ResultCode.INVALID;
                } else {
                    result = tdhelper.createSearchResult(miSeqno, pbdata1, pbdata2, pbdata3, email, memo);
                    if (result.code() == ResultCode.OK) {
                        ContactRepository cntacter = new ContactRepository(dataSource);
                        cntacter.updateEntry(miSeqno, adType, pbdata1, pbdata2, pbdata3, email, memo);
                    }
                    return result;
                }
            }
        }
        return tdhelper.createStatusResult(rescode);
    }

    @Override
    @NonNull
    public AdRecord doUpdatePhone(long miSeqno, AdType adType, PhoneType phtype, long scSeqno, String phNumber) {
        final AdRecord result;
        ResultCode rescode = ResultCode.UNHANDLED;

        final RecordFactory trkhelper = new RecordFactory(dataSource);

        if (!TextUtil.isNumeric(phNumber, true)) {
            DebugLog.logEvent(Constants.INVALID_NUMBER, phNumber);
            rescode = ResultCode.INVALID;
        } else if (!TextUtil.isMinByteLength(phNumber, 3, true)) {
            DebugLog.logEvent(Constants.INVALID_NUMBER, new StringBuilder(0).append(ArgBuilder.decode((Object) ""))
                    .append(phNumber).toString());
            rescode = ResultCode.INVALID;
        } else if (!TextUtil.isMaxByteLength(phNumber, 13, true)) {
            DebugLog.logEvent(Constants.INVALID_NUMBER, new StringBuilder(0).append(ResultList.decodeXor(""))
                    .append(phNumber).toString());
            rescode = ResultCode.INVALID;
        } else {
            final RecordDao recdao = new RecordDao(dataSource);
            final CallerInfo contact = new ContactRepository(dataSource).findOne(miSeqno, adType);

            // check access permission
            if (checkWritable(adType) != ResultCode.OK) {
                // 권한이 없는 경우(updatePhone)
                rescode = ResultCode.UNHANDLED;
            } else {
                // 처리할 대상이 존재하지 않는 경우
                if (contact == null) {
                    // 대상이 존재하지 않습니다.
                    DebugLog.logEvent(Constants.DATA_ERROR, ArgBuilder.decode((Object) ""), miSeqno);
                    rescode = ResultCode.INVALID;
                } else {
                    PhoneRecordList phonBook = contact.phone();
                    if (phonBook == null || phonBook.data(phtype) == null) {
                        // 선택한 메뉴로 등록된 데이터가 없습니다.
                        DebugLog.logEvent(Constants.DATA_ERROR, new StringBuilder(0).append(ResultList.decodeXor("")).append(phtype).toString(), miSeqno);
                        rescode = ResultCode.INVALID;
                    } else {
                        if (adType == AdType.PERSONAL) {
                            result = trkhelper.createRecordWithText(miSeqno, adType, scSeqno, phNumber, phtype);
                            if (result.code() == ResultCode.OK) {
                                recdao.updateRecord(miSeqno, adType, scSeqno, phtype, phNumber);
                            }
                            return result;
                        } else if (adType == AdType.INDIVIDUAL) { // 개별 주소록 입력시.
                            result = trkhelper.createRecordAt(miSeqno, adType, scSeqno);
                            if (result.code() == ResultCode.OK) {
                                recdao.updateRecord(miSeqno, adType, scSeqno, phtype, phNumber);
                            }
                            return result;
                        }
                        rescode = ResultCode.UNHANDLED;
                    }
                }
            }
        }
        return trkhelper.createRecordWithCode(rescode);
    }

    @NonNull
    @Override
    public CallerList findByNumberList(String keyword) {
        return findByNumberList(keyword, new AdType[] {AdType.PERSONAL});
    }

    @NonNull
    @Override
    public CallerList findByNumberList(String s, AdType[] adTypes) {
        LinkedList<AdType> clist = new LinkedList<>();

        if (adTypes != null) {
            for (int i = 0 ; i < adTypes.length ; i++) {
                // check permission
                if (checkReadable(adTypes[i]) != ResultCode.OK) {
                    continue;
                }
                // record grant permission.
                clist.addLast(adTypes[i]);
            }
        }
        return new ContactRepository(dataSource).search(s, clist.toArray(new AdType[0]), -1);
    }

    @Override
    public CallerInfo findByNumberOne(String s) {
        return findByNumberOne(s, new AdType[] {AdType.INDIVIDUAL, AdType.PERSONAL, AdType.COMMON});
    }

    @Override
    public CallerInfo findByNumberOne(String s, @Size(min = 1L)
    AdType[] adTypes) {
        ResultList adverts = new ResultList();

        if (adTypes != null) {
            for (int i = 0 ; i < adTypes.length ; i++) {
                // check permission
                if (checkReadable(adTypes[i]) != ResultCode.OK) {
                    continue;
                }
                // record grant permission.
                adverts.addLast(adTypes[i]);
            }
        }

        ContactRepository cntacter = new ContactRepository(dataSource);
        CallerList contactList = cntacter.search(s, adverts.toArray(), 1);
        if (contactList.size() > 0) {
            return contactList.dataAt(0);
        }
        return null;
    }

    @Override
    public FileList group(long adseqno, AdType adtype) {
        FileList group = null;

        // check access permission
        if (checkReadable(adtype) != ResultCode.OK) {
            return new EntryList();
        }
        if (adtype == AdType.COMMON) {
            group = new RecordQuery4(dataSource).loadRecords(adseqno);
        } else {
            group = new RecordQuery4(dataSource).loadRecordsByType(adseqno, adtype);
        }

        return group;
    }

    @Override
    public MessageListSource groupPath(long msalpha, AdType filter, String doc) {
        // check access permission
        if (checkReadable(filter) != ResultCode.OK) {
            return new EventList();
        }

        LocalRecordStore recdao = new LocalRecordStore(dataSource);
        LongList scSeqnoList    = recdao.queryRecords(msalpha, filter);

        EventList events = new EventList();
        for (int i = 0; i < scSeqnoList.size(); i++) {
            RecordKey callrec = null;

            if (scSeqnoList.data(i) != 0) {
                callrec = new RecordQuery4(dataSource).
                        loadRecord(scSeqnoList.data(i), filter, doc);
                if (callrec == null) {
                    continue;
                }
            } else {
                callrec = RecordKey.create(0L, filter);
            }
            events.add(callrec);
        }
        return events;
    }

    public CallerInfo findByAdRecord(Record adr) {
        CallerInfo result = null;
        MemoRecord cRecord = (MemoRecord)adr;
        if (cRecord.adseqno() > 0) {
            // check permission
            if (checkReadable(cRecord.adtype()) != ResultCode.OK) {
                return result;
            }

            ContactRepository cntacter;
            cntacter = new ContactRepository(dataSource);
            result = cntacter.findOne(cRecord.adseqno(),cRecord.adtype());
        }
        return result;
    }

    public CallerInfo findByRecordRef(CallRecord record) {
        CallerInfo result = null;

        // 주소록 데이터 조회
        MemoRecord cRecord = (MemoRecord)record;
        // check permission
        if (checkReadable(cRecord.adtype()) != ResultCode.OK) {
            return result;
        }
        // 이름 정보가 있는 경우
        if (cRecord.adseqno() > 0) {
            ContactRepository cntacter;
            cntacter = new ContactRepository(dataSource);
            result = cntacter.findOne(
                    cRecord.adseqno(), cRecord.adtype());

        }
        return result;
    }

    public FileList groupOf(@NonNull CallerInfo crecord) {
        FileList rslt = null;

        // check permission
        if (checkReadable(crecord.type()) != ResultCode.OK) {
            return rslt;
        }
        return null;
    }

    public MapList queryNumber(String refno, Object[] record) {
        return null;
    }


    @Override
    @NonNull
    public CallerList list() {
        return new ContactRepository(dataSource).queryByTypes(new AdType[] {AdType.PERSONAL});
    }

    @Override
    @NonNull
    public CallerList list(long adseqno, AdType adtype) {
        CallerList group = null;

        // check permission
        if (checkReadable(adtype) != ResultCode.OK) {
            return new CallRecordList3();
        }

        if (adtype == AdType.COMMON) {
            ContactRepository nasrs = new ContactRepository(dataSource);
            CallerList list = nasrs.listBySeqno(adseqno);
            group = list;
        } else {
            ContactRepository dmirg = new ContactRepository(dataSource);

            CallerList list = null;
            list = dmirg.loadForGroup(adseqno, adtype);
            group = list;
        }
        return group;
    }

    @Override
    @NonNull
    public CallerList list(AdType adtype) {
        if (checkReadable(adtype) != ResultCode.OK) { return new CallRecordList3();  }
        if (adtype == AdType.COMMON) {
            return new ContactRepository(dataSource).loadAll();
        } else {
            return new ContactRepository(dataSource).queryByTypes(
                    new AdType[] {adtype});
        }
    }

    @Override
    @NonNull
    public CallerList list(AdType[] adtypes) {
        LinkedList<AdType> clist = new LinkedList<>();
        for (AdType adtype : adtypes) {
            // check permission
            if (checkReadable(adtype) != ResultCode.OK) {
                continue;
            }

            clist.add(adtype);
        }
        if (clist.size() <= 0) {
            return new CallRecordList3();
        }

        return new ContactRepository(dataSource).queryByTypes(clist.toArray(new AdType[0]));
    }

    @NonNull
    @Override
    public CallerList listStarred(AdType[] types) {
        LinkedList<AdType> clist = new LinkedList<>();
        for (AdType adtype : types) {
            // check permission
            if (checkReadable(adtype) != ResultCode.OK) {
                continue;
            }

            clist.add(adtype);
        }
        if (clist.size() <= 0) {
            return new CallRecordList3();
        }

        return new ContactRepository(dataSource).listByTypes(clist.toArray(new AdType[0]));
    }

    @NonNull
    @Override
    public ResultCode updateStarred(long adseqno, AdType adtype, int bstar) {
        ContactRepository dao = new ContactRepository(dataSource);
        return (dao.updateField(adseqno, adtype, bstar) > 0) ? ResultCode.OK : ResultCode.INVALID;
    }


}
