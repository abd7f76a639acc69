package app.log;

public class StringConstants {
    public static final String TAG = "";
    public static final String EVENT = "";
    public static final String URL = "";
    public static final String PARAMS = "";
    public static final String BODY = "";
    public static final String KEY_PARAMS = "";
    public static final String KEY_BODY = "";
    public static final String CALL_EVENT = "";
    public static final String SUBMIT_EVENT = "";
    public static final String IMAGE_PICK = "";
    public static final String appStart = "";
    public static final String appError = "";
    public static final String encodedConst03 = "";
    public static final String encodedConst04 = "";
    public static final String encodedConst05 = "";
    public static final String encodedConst06 = "";
    public static final String encodedConst07 = "";
    public static final String encodedConst08 = "";
    public static final String encodedConst14 = "";
    public static final String encodedConst15 = "";
    public static final String encodedConst16 = "";
    public static final String encodedConst19 = "";
    public static final String encodedConst21 = "";
    public static final String encodedConst23 = "";
    public static final String encodedConst25 = "";
    public static final String encodedConst27 = "";
    public static final String encodedConst30 = "";
}
