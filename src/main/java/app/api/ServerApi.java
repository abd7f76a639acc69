package app.api;

import app.client.api.AppContext;
import app.client.api.CodeList;
import app.client.api.MessageResult;
import app.client.api.ResultCode;
import app.client.api.UrlParams;

public class ServerApi extends ServerRequestHelper {

    public ServerApi(AppContext session) {
        super(session);
    }

    public static CodeList fromStatus(ResultCode code) {
        return new ResultImpl(code, new ItemList3());
    }

    public CodeList loadItems() {
        NetRequest req = new NetRequest(fetchDefault(UrlParams.LIST), getClass());
        req.addLongParam(decode(""), session.getScSeqno());
        if (!req.execute()) return fromStatus(ResultCode.NETWORK_ERROR);
        JsonObjectWrapper json = req.getJsonObject(decode(""));
        if (json == null) return fromStatus(ResultCode.NO_RESPONSE);
        ItemList3 list = new ItemList3();
        JsonArray rows = json.optJSONArray(decode(""));
        for (int i = 0; rows != null && i < rows.length(); i++) {
            final String number = rows.optJSONObject(i).optString(decode(""));
            list.addItem(() -> number);
        }
        return new ResultImpl(ResultCode.SUCCESS, list);
    }

    public MessageResult checkEmail(String phone) {
        return send(UrlParams.UPDATE, phone);
    }

    public MessageResult checkPhone(String phone) {
        return send(UrlParams.DELETE, phone);
    }

    private MessageResult send(UrlParams url, String phone) {
        NetRequest req = new NetRequest(fetchDefault(url), getClass());
        req.addLongParam(decode(""), session.getScSeqno());
        req.addParam(decode(""), phone);
        if (!req.execute()) return new ErrorInfo(ResultCode.NETWORK_ERROR, null);
        JsonObjectWrapper json = req.getJsonObject(decode(""));
        if (json == null) return new ErrorInfo(ResultCode.NO_RESPONSE, null);
        return new ErrorInfo(json.optInt(decode("")) == 200 ? ResultCode.SUCCESS : ResultCode.FAIL, json.optString(decode("")));
    }
}
