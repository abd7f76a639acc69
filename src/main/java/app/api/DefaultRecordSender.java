package app.api;

import app.client.api.AppContext;
import app.client.api.MsgKind;
import app.data.CallerInfo;
import app.data.ServiceSettings;

public class DefaultRecordSender extends CallRecordDao {

    public DefaultRecordSender(AppContext account) {
        super(account);
    }

    public long sendRecord(boolean time, long hostType, long msgNo, String number, ServiceSettings line,
                           String msg, String state, CallerInfo caller, String createDate, String updateDate, String agent) {
        return insertRecord(time, hostType, msgNo, number, line, msg, state, MsgKind.MMS, caller, createDate, updateDate, agent);
    }
}
