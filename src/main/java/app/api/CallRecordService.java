package app.api;

import app.client.api.AdType;
import app.client.api.AppContext;
import app.client.api.MemoService;
import app.client.api.ResultCode;
import app.client.api.SeqResult;
import app.client.api.StatusColor;
import app.data.MemoRecord;
import app.data.CallRecord;
import app.data.MenuList;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util3.TextUtil;

public class CallRecordService implements MemoService {

    private AppContext context;

    public CallRecordService(@NonNull AppContext ctx) {
        this.context = ctx;
    }

    @Override
    public @Nullable MemoRecord data(long key) {
        return new CallRecordDao3(this.context).queryCall(key, AdType.MEMO);
    }

    @Override
    public @NonNull SeqResult doDelete(long phoneNumber, long key) {
        CallRecordDao3 dialogCtc_call;
        SeqResult call;
        CallActions callViaUrl;
        SeqResult deleteCallRecord;
        MemoRecord ui;

        dialogCtc_call = new CallRecordDao3(this.context);
        callViaUrl = new CallActions(context);
        ui = dialogCtc_call.queryCall(key, AdType.MEMO);

        if(ui != null){
            call = callViaUrl.queryCallStatus(ui.callseqno(), ui.seqno());
            if (call.code() == ResultCode.SUCCESS) {
                deleteCallRecord = call;
                dialogCtc_call.deleteRecord(phoneNumber, key);
            } else {
                deleteCallRecord = call;
            }
        }else{
            Logger.logEvent(Constants.MEMO_NOT_FOUND, key);

            deleteCallRecord = callViaUrl.fromKind(ResultCode.INVALID);
        }

        return deleteCallRecord;
    }

    @Override
    public @NonNull SeqResult doInsert(long phoneNumber,
                                        String memo, String memo2, String memo3, long startTime,
                                        AdType type, String fake3) {
        CallRecordDao3 kpdRecordDao;
        SeqResult call;
        CallActions callViaUrl;
        SeqResult trainCall;
        CallLogTable sysCallLogService;
        CallRecord callInfo;
        app.api.CallRecord callRecord2;

        kpdRecordDao = new CallRecordDao3(this.context);
        callViaUrl = new CallActions(context);
        sysCallLogService = new CallLogTable(context);
        callInfo = sysCallLogService.findById(phoneNumber);
        callRecord2 = new app.api.CallRecord();

        if(callInfo == null){
            Logger.logEvent(Constants.CALL_NOT_FOUND, phoneNumber);

            return callViaUrl.fromKind(ResultCode.INVALID);
        }

        if(!TextUtil.isMaxByteLength(memo, 256, true)){
            return callViaUrl.fromKind(ResultCode.INVALID);
        }

        if(!TextUtil.isMaxByteLength(memo2, 50, false)){
            return callViaUrl.fromKind(ResultCode.INVALID);
        }

        if(!TextUtil.isMaxByteLength(memo3, 50, false)){
            return callViaUrl.fromKind(ResultCode.INVALID);
        }

        call = callViaUrl.submitCallRecord(
                                callInfo,
                                memo, memo2, memo3, startTime,
                                type, fake3);
        if (call.code() == ResultCode.SUCCESS) {
            trainCall = call;

            callRecord2.put(RecordQueryBase.decode(""), call.seqno());
            callRecord2.put(MemoText.decode(""), AdType.MEMO);
            callRecord2.put(RecordQueryBase.decode(""), phoneNumber);
            callRecord2.put(MemoText.decode(""), callInfo.caller());
            callRecord2.put(RecordQueryBase.decode(""), callInfo.callee());
            callRecord2.put(MemoText.decode(""), memo);
            callRecord2.put(RecordQueryBase.decode(""), memo2);
            callRecord2.put(MemoText.decode(""), memo3);
            callRecord2.put(RecordQueryBase.decode(""), startTime);
            callRecord2.put(MemoText.decode(""), type);
            callRecord2.put(RecordQueryBase.decode(""), fake3);

            kpdRecordDao.saveCall(call.seqno(), callRecord2);
        } else {
            trainCall = call;
        }

        return trainCall;
    }

    @Override
    public @NonNull SeqResult doUpdate(long phoneNumber,
                                        String memo, String memo2, String memo3, long startTime,
                                        AdType i3, String fakeParam) {
        CallRecordDao3 dialogCtc_call;
        SeqResult call;
        CallActions callViaUrl;
        SeqResult updateCall;
        app.api.CallRecord ui;

        dialogCtc_call = new CallRecordDao3(this.context);
        callViaUrl = new CallActions(context);
        ui = dialogCtc_call.queryCall(phoneNumber, AdType.MEMO);

        if(ui == null){
            Logger.logEvent(Constants.MEMO_NOT_FOUND, phoneNumber);

            return callViaUrl.fromKind(ResultCode.INVALID);
        }

        if(!TextUtil.isMaxByteLength(memo, 256, true)){
            return callViaUrl.fromKind(ResultCode.INVALID);
        }

        if(!TextUtil.isMaxByteLength(memo2, 50, false)){
            return callViaUrl.fromKind(ResultCode.INVALID);
        }

        if(!TextUtil.isMaxByteLength(memo3, 50, false)){
            return callViaUrl.fromKind(ResultCode.INVALID);
        }

        call = callViaUrl.submitRecord(phoneNumber, memo, memo2, memo3, startTime,
                                i3, fakeParam);
        if (call.code() == ResultCode.SUCCESS) {
            updateCall = call;

            ui.put(RecordQueryBase.decode(""), call.seqno());
            ui.put(MemoText.decode(""), AdType.MEMO);
            ui.put(RecordQueryBase.decode(""), memo);
            ui.put(MemoText.decode(""), memo2);
            ui.put(RecordQueryBase.decode(""), memo3);
            ui.put(MemoText.decode(""), startTime);
            ui.put(RecordQueryBase.decode(""), i3);
            ui.put(MemoText.decode(""), fakeParam);

            dialogCtc_call.updateCall(phoneNumber, ui);
        } else {
            updateCall = call;
        }

        return updateCall;
    }

    @Override
    public @NonNull MenuList list() {
        KpdQueryService query;
        MenuList menuList;

        query = new KpdQueryService(this.context);
        menuList = query.queryList();

        if(menuList != null && menuList.size() > 0){
            query.removeRecord();
        }

        return menuList;
    }

    @Override
    public @NonNull MenuList list(int page, int countPerPage) {
        return list(page, countPerPage, false);
    }

    @Override
    public @NonNull MenuList list(int offset, int limit, String key, String fakeParam) {
        int page;
        int countPerPage;
        page = offset;
        countPerPage = limit;

        if(page < 0){
            page = 0;
        }

        if(countPerPage <= 0){
            countPerPage = 10;
        }else if(countPerPage > 50){
            countPerPage = 50;
        }

        return new EntryCallLogQuery(this.context, key).fetchEntries(page, countPerPage, StatusColor.ALL);
    }

    @Override
    public @NonNull MenuList list(int offset, int limit,
                                  boolean historyFlag) {
        int page;
        int countPerPage;
        QueryDao dao = null;
        page = offset;
        countPerPage = limit;

        if(page < 0){
            page = 0;
        }

        if(countPerPage <= 0){
            countPerPage = 10;
        }else if(countPerPage > 50){
            countPerPage = 50;
        }

        dao = new QueryDao(this.context, historyFlag);

        return dao.findFiltered(page, countPerPage, StatusColor.ALL);
    }

    @Override
    public @NonNull MenuList list(CallRecord ctr) {
        return new CallLogLoader(this.context, ctr.seqno()).loadCallLogs();
    }
}
