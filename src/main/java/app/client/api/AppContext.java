/*
 * Application-wide context contract covering login state, app version, mobile info, the selected
 * ApiType server, encoding settings, two BaseDatabase handles and call-mode flags. It also
 * provides save, which returns a boolean, and close.
 */
package app.client.api;

import app.api.BaseDatabase;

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
    
    public BaseDatabase getKpaDb();
    public BaseDatabase getKpdDb();

    public boolean isVirtual();
    public CallModeFlags getFuncFlag();
    void close();
}
