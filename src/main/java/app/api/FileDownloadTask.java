/*
 * Downloads a call event's file as a binary request and decrypts the response with the key held in
 * the service settings. downloadFile builds the request from the settings phone number and the
 * event's customer number, file path and file name, and reports the outcome through the result
 * code. NETWORK_ERROR means the request failed or the status was not 200. DATA_ERROR means the
 * body was missing, the key was empty or decryption returned null. OK comes with the decrypted
 * bytes.
 */
package app.api;

import androidx.annotation.NonNull;
import app.client.api.AppContext;
import app.client.api.ByteResult;
import app.client.api.ResultCode;
import app.client.api.ResultList;
import app.client.api.UrlParams;
import app.data.CallEvent;
import app.data.ServiceSettings;

public class FileDownloadTask extends CustomerCheckTask {

    public EventMessage encryptionKey = null;
    /**
     * HTTP status of the last executed download; it stays 0 when the request itself did not
     * complete.
     */
    public int statusCode = 0;

    // 파일 다운로드 수행
    public FileDownloadTask(AppContext port) {
        super(port);
    }
    
    public ByteResult downloadFile(@NonNull ServiceSettings settings, @NonNull CallEvent queryResult) {
        CallRecordData result = new CallRecordData(ResultCode.NETWORK_ERROR);
        NetRequest request = new NetRequest(
            fetchDefault(UrlParams.DOWNLOAD), RequestMethod.BINARY, getClass()
        );
        
        request.addParam(ResultList.decodeXor(""), settings.telnum());
        request.addParam(ResultHolder.xorChars(""), queryResult.custnb());
        request.addParam(ResultList.decodeXor(""), queryResult.filepath());
        request.addParam(ResultHolder.xorChars(""), queryResult.filename());
        
        request.setTimeout(50);
        boolean success = request.execute();
        if (success) {
            // Communication Success
            statusCode = request.getStatusCode();
            if (statusCode == 200) {
                byte[] iv = new byte[0];
                byte[] data = request.getBytes();
                byte[] key = KeyUtil.toBytes(settings.recode().enckey());
                
                // response not completed
                result.code = ResultCode.DATA_ERROR;
                
                if (data != null && key.length > 0) {
                    data = CryptoUtil.decrypt(key, iv, data, 0, data.length);
                    if (data != null) {
                        result.data = data;
                        result.code = ResultCode.OK;
                    }
                }
            }
        }
        
        return result;
    }

}
