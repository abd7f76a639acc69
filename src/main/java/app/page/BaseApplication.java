package app.page;

import android.app.Application;

import bto.h.o0;

public abstract class BaseApplication extends Application implements FrameworkCallback{

	private static BaseApplication instance = null;
	private SessionManager<?, ?> session = null;
	private int count = 0;

	public BaseApplication(){
		instance = this;
	}

	public static <T extends BaseApplication> T getInstance(){
		return (T) instance;
	}

	@Override
	public void onPageStart(@o0 PageFramework framework){
	}

	@Override
	public void onPageOpen(@o0 PageFramework framework, PageOption option){}

	@Override
	public void onPageClose(@o0 PageFramework framework){}

	@Override
	public String getPackageName2(){
		return getPackageName();
	}

	public abstract Class<?> getLoginClass();

	public int getCount(){
		return count;
	}

	public abstract Class<?> getHomeClass();

	public <T extends SessionManager<?, ?>> T getSession(){
		return (T) session;
	}

	public void onInit(){}

	public void setCount(int count){
		this.count = count;
	}

	public void setSession(SessionManager<?, ?> session){
		this.session = session;
	}

	@Override
	public void onCreate(){
		super.onCreate();
	}

	@Override
	public void onTerminate(){
		super.onTerminate();
	}
}
