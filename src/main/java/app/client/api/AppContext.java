package app.client.api;

import app.api.AppDatabaseHelper;

import android.content.Context;

public interface AppContext
{
	public boolean isCtcModeIncoming();
	public String getAppVersion();
	public long getMiSeqno();
	public boolean isLogin();
	public boolean save(Context c);
	Context getContext();
	MobileInfo getMobile();
    ApiType getServer();
    public boolean isCpUseAblee(int which);

    public long getCgSeqno();
    public long getScSeqno();

    int getEncodeMode();
    boolean isEncode();
    
    public AppDatabaseHelper getKpaDb();
    public AppDatabaseHelper getKpdDb();

    public boolean isVirtual();
    public CallModeFlags getFuncFlag();
    void close();
}
