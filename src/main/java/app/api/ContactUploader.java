package app.api;

import app.client.api.AppContext;
import app.client.api.MsgKind;
import app.client.api.ReserveInfo;
import app.client.api.ResultCode;
import app.client.api.UrlParams;
import app.api.StringDecoder;
import app.data.ServiceSettings;

import java.io.File;

public class ContactUploader extends ServerRequestHelper {

    public ContactUploader(AppContext dbprox) {
        super(dbprox);
    }

    public static ReserveInfo statusResult(ResultCode status) {
        return new CallRecordList(status);
    }

    public ReserveInfo uploadContact(
            ServiceSettings dcard, String[] members, String msgContent, File[] mobilePic, MsgKind kwdmb) {
        final NetRequest api;
        final CallRecordList result;

        result = new CallRecordList();
        api = new NetRequest(fetchDefault(UrlParams.SEND_MESSAGE), RequestMethod.POST, true, this.getClass());

        api.addParam(StringDecoder.decode(""), TextDecoderA.decode((Object) ""));
        api.addLongParam(StringDecoder.decode(""), session.getScSeqno());
        api.addLongParam(TextDecoderA.decode((Object) ""), session.getMiSeqno());
        api.addParam(StringDecoder.decode(""), dcard.telnum());
        api.addParam(TextDecoderA.decode((Object) ""), msgContent, false);
        if (members.length > 0) {
            StringBuilder snds = new StringBuilder();
            snds.append(members[0]);
            for (int i = 1; i < members.length; i++) {
                snds.append(StringDecoder.decode(""));
                snds.append(members[i]);
            }
            api.addParam(TextDecoderA.decode((Object) ""), snds.toString());
        }
        if (mobilePic != null && mobilePic.length > 0) {
            for (int fileno = 0; fileno < mobilePic.length; fileno++) {
                api.addFileParam(new StringBuilder(0).append(StringDecoder.decode("")).append((fileno + 1)).toString(), mobilePic[fileno]);
            }
        }
        api.addIntParam(TextDecoderA.decode((Object) ""), kwdmb.value());
        api.addParam(StringDecoder.decode(""), TextDecoderA.decode((Object) ""));

        if (api.execute()) {
            JsonObjectWrapper  jsonObj  = api.getJsonObject(StringDecoder.decode(""));
            JsonArray jsonArr  = null;
            JsonObjectWrapper jsonTmp  = null;
            long maxNO = 0;
            long tmpNO = 0;
            String sendId = "";

            if (jsonObj == null || jsonObj.optLong(TextDecoderA.decode((Object) "")) != 200L) {
                CallRecordList.setCode(result, ResultCode.SERVER_ERROR); //서버 접속 오류
            } else {
                jsonArr = jsonObj.optJSONArray(StringDecoder.decode(""));
                for (int i = 0; i < jsonArr.length(); i++) {
                    jsonTmp = jsonArr.optJSONObject(i);
                    sendId = jsonTmp.getString(TextDecoderA.decode((Object) ""));
                    tmpNO = jsonTmp.getLong(StringDecoder.decode(""));
                    result.addRecord(sendId, tmpNO);
                    maxNO = Math.max(maxNO, tmpNO);
                }
                // 그룹 설정
                CallRecordList.setGroup(result, maxNO);
                // 성공 설정
                CallRecordList.setCode(result, ResultCode.OK);
            }
        }
        return result;
    }

    public boolean uploadFile(long imageNo, int imageKind, File imageFile) {
        final NetRequest api = new NetRequest(fetchDefault(UrlParams.UPLOAD_IMAGE), imageFile, this.getClass());
        api.addLongParam(StringDecoder.decode(""), imageNo);
        api.addIntParam(TextDecoderA.decode((Object) ""), imageKind);
        if (api.execute()) {
            return true;
        }
        return false;
    }

}
