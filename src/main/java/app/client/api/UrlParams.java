package app.client.api;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public enum UrlParams
{
    ALL, DEFAULT, BASE_URL, MAIN, A1, AD, ARS, BLOCK,
    CALL, CALL_STATE, CALL_SYNC, CHARGE, CTC_INCOMING, CTC_STATUS, DELETE, DOWNLOAD,
    ENTRY, ERROR_MAP, HOME_LINK, HOME_SERVICE, JOIN, LIST, LOGIN, ORDER,
    QUERY_STATE, RECORD, RESEND, RESET, SEND, SEND_MESSAGE, SEQNO, SERVICE,
    SERVICE_VALUE, SESSION_KEY, STATUS, STAT_REPORT, SUBMIT_CODE, SVC_LIST, SYNC, SYNC_DATA,
    SYNC_RECORD, TOKEN, UPDATE, UPLOAD_IMAGE, VERIFY;

    public String getParams()
    {
        return name();
    }

    public static String encode(String params)
    {
        try
        {
            return URLEncoder.encode(params, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            return params;
        }
    }
}
