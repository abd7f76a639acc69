package app.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.client.api.ApiType;
import app.client.api.AppContext;
import app.client.api.CallModeFlags;
import app.client.api.MobileInfo;

public class SessionStore implements AppContext {

    private static final String PREFS = "session";
    private static final int DB_VERSION = 1;

    private final Context context;
    private long scSeqno = 0L;
    private long miSeqno = 0L;
    private long callSeqno = 0L;
    private int status = 0;
    private int cpFlags = 0;
    private int encodeMode = 0;
    private ApiType server = ApiType.NONE;
    private MobileInfo mobile = null;
    private String pendingToken = null;
    private BaseDatabase kpdDb = null;
    private BaseDatabase kpaDb = null;

    public SessionStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.scSeqno = prefs.getLong("scSeqno", 0L);
        this.miSeqno = prefs.getLong("miSeqno", 0L);
        this.callSeqno = prefs.getLong("cgSeqno", 0L);
        this.status = prefs.getInt("status", 0);
        this.cpFlags = prefs.getInt("cpFlags", 0);
        this.encodeMode = prefs.getInt("encodeMode", 0);
        this.server = ApiType.valueOf(prefs.getString("server", ApiType.NONE.name()));
        this.mobile = PhoneNumberInfo.fromContext(this.context);
    }

    public void setScSeqno(long seqno) { this.scSeqno = seqno; }

    public void setMiSeqno(long seqno) { this.miSeqno = seqno; }

    public void setCallSeqno(long seqno) { this.callSeqno = seqno; }

    public void setMobileInfo(MobileInfo mobile) { this.mobile = mobile; }

    public void setApiType(ApiType type) { this.server = type; }

    public void setServer(ApiType type) { this.server = type; }

    public void setStatus(int status) { this.status = status; }

    public void setPendingToken(String token) { this.pendingToken = token; }

    public String getPendingToken() { return pendingToken; }

    @Override
    public boolean isCtcModeIncoming() { return (status & 1) != 0; }

    @Override
    public String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public long getMiSeqno() { return miSeqno; }

    @Override
    public long getScSeqno() { return scSeqno; }

    @Override
    public long getCgSeqno() { return callSeqno; }

    @Override
    public boolean isLogin() { return scSeqno > 0 && miSeqno > 0; }

    @Override
    public boolean save(Context c) {
        return c.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong("scSeqno", scSeqno)
                .putLong("miSeqno", miSeqno)
                .putLong("cgSeqno", callSeqno)
                .putInt("status", status)
                .putInt("cpFlags", cpFlags)
                .putInt("encodeMode", encodeMode)
                .putString("server", server.name())
                .commit();
    }

    @Override
    public Context getContext() { return context; }

    @Override
    public MobileInfo getMobile() { return mobile; }

    @Override
    public ApiType getServer() { return server; }

    @Override
    public boolean isCpUseAblee(int which) { return (cpFlags & which) != 0; }

    @Override
    public int getEncodeMode() { return encodeMode; }

    @Override
    public boolean isEncode() { return encodeMode > 0; }

    @Override
    public synchronized BaseDatabase getKpaDb() {
        if (kpaDb == null) kpaDb = new BaseDatabase(context, StringDecoder.decode(""), StringDecoder.decode(""), DB_VERSION);
        return kpaDb;
    }

    @Override
    public synchronized BaseDatabase getKpdDb() {
        if (kpdDb == null) kpdDb = new BaseDatabase(context, StringDecoder.decode(""), StringDecoder.decode(""), DB_VERSION);
        return kpdDb;
    }

    @Override
    public boolean isVirtual() { return mobile != null && mobile.virtual(); }

    @Override
    public CallModeFlags getFuncFlag() { return new CallModeState(isCtcModeIncoming(), (status & 2) != 0); }

    @Override
    public synchronized void close() {
        scSeqno = 0L;
        miSeqno = 0L;
        callSeqno = 0L;
        status = 0;
        pendingToken = null;
        if (kpdDb != null) kpdDb.close();
        if (kpaDb != null) kpaDb.close();
        kpdDb = null;
        kpaDb = null;
        save(context);
    }
}
