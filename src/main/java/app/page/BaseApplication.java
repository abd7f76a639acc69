/*
 * Base Application that stores itself in a static field when constructed, so any code can fetch it
 * with getInstance; it also holds one session and a count. It supplies empty page hooks and leaves
 * the login class, home class, fullscreen switch and page extra to subclasses. It can start the
 * home activity, or finish the host activity and optionally kill the process.
 */
package app.page;

import android.app.Application;
import android.content.Intent;
import android.os.Process;

import app.api.ToastUtils;
import app.json.WritableJsonObject;

import androidx.annotation.NonNull;

public abstract class BaseApplication extends Application implements FrameworkCallback{

	private static BaseApplication instance = null;
	private SessionManager<?, ?> session = null;
	private int count = 0;
	private boolean processing = false;

	public BaseApplication(){
		instance = this;
	}

	public static <T extends BaseApplication> T getInstance(){
		// Unchecked cast: a wrong T fails with ClassCastException at the caller's assignment, not
		// here, and the result is null until the constructor has run.
		return (T) instance;
	}

	@Override
	public void onPageStart(@NonNull PageFramework framework){
	}

	@Override
	public void onPageOpen(@NonNull PageFramework framework, PageOption option){}

	@Override
	public void onPageClose(@NonNull PageFramework framework){}

	@Override
	public String getPackageName2(){
		return getPackageName();
	}

	public abstract Class<?> getLoginClass();

	public WritableJsonObject getConfigJson(){
		return getPageExtra();
	}

	public void onFrameworkCreated(@NonNull PageFramework framework){
		onPageClose(framework);
	}

	public void onFrameworkDestroyed(@NonNull PageFramework framework){
		onPageStart(framework);
	}

	public void startHome(boolean clearTask){
		Intent intent = new Intent(this, getHomeClass());
		// NEW_TASK is needed because this starts an activity from an Application context. When
		// clearTask is true the whole task is cleared; when false, CLEAR_TOP reuses an existing
		// home activity and finishes those above it.
		intent.addFlags(clearTask ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	public void restart(boolean reset){
		setFullscreen(reset);
	}

	public void exitApp(boolean killProcess){
		PageFramework framework = ToastUtils.getHost();
		if(framework != null)
			framework.getActivity().finishAffinity();
		if(killProcess)
			Process.killProcess(Process.myPid());
	}

	public int getCount(){
		return count;
	}

	public abstract Class<?> getHomeClass();

	public <T extends SessionManager<?, ?>> T getSession(){
		return (T) session;
	}

	public void onInit(){}

	public void setProcessing(boolean processing){
		this.processing = processing;
	}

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
		// Android calls onTerminate only in emulated process environments, so cleanup placed here
		// does not run on real devices.
		super.onTerminate();
	}
}
