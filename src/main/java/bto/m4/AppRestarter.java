/*
 * Application class that restarts the app's launch activity or ends the process, and at start-up
 * decides whether to turn on remote logging. setFullscreen(true) and relaunchMainActivity close
 * the activity of the PageFramework returned by ToastUtils.getHost() and start the launch intent
 * in a fresh task, while setFullscreen(false) starts a restart-task intent and kills the process.
 * onCreate enables FirestoreLogger when a stored expiry time is still in the future or a string
 * resource matches a flag. It then initialises ConfigStore, PageRegistry and ToastUtils and, if
 * logging is enabled, reports an app-start event with build and locale details.
 */
package bto.m4;

import app.api.ConfigStore;
import app.api.DeviceIdStore;
import app.api.JsonObjectWrapper;
import app.api.PageRegistry;
import app.api.StatReporter2;
import app.api.ToastUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import app.client.api.ResultList;
import app.constants.FragmentBinder;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import app.json.WritableJsonObject;
import app.log.DebugLog;
import app.log.FirestoreLogger;
import app.log.StringConstants;
import app.page.BaseApplication;
import app.page.PageFramework;
import app.page.PageOption;
import app.config.ResourceIds;

import java.util.Locale;

public class AppRestarter extends BaseApplication {

    @Override
    @NonNull
    public WritableJsonObject getPageExtra() {
        return new JsonObjectWrapper();
    }

    @Override
    public String getPackageName2() {
        return getPackageName();
    }

    @Override
    public Class<?> getHomeClass() {
        return null;
    }

    @Override
    public Class<?> getLoginClass() {
        return null;
    }

    @Override
    public void onInit() {}

    @Override
    @SuppressLint("UnspecifiedImmutableFlag")
    public void setFullscreen(boolean isReset) {
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and
        // each branch below handles that case by killing the process.
        Context context = getBaseContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (isReset) {
            PageFramework framework = ToastUtils.getHost();
            if (framework != null)  {
                onPageStart(framework);
                Activity activity = framework.getActivity();
                // A zero transition removes the closing animation, and finishAffinity finishes
                // this activity together with the activities under it in the task that share its
                // affinity.
                activity.overridePendingTransition(0, 0);
                ActivityCompat.finishAffinity(activity);
            }

            if (intent != null) {
                intent.putExtra(StatReporter2.decodeString(""), true);
                intent.putExtra(ResultList.decodeXor(""), true);
                // NEW_TASK is required when starting from an application context, and CLEAR_TASK
                // drops whatever remains in the target task, so the launch activity becomes the
                // only one left.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                Process.killProcess(Process.myPid());
            }
        } else {
            if (intent != null) {
                // The process is killed straight after the restart intent is sent, so no in-memory
                // state from the current process survives.
                context.startActivity(Intent.makeRestartActivityTask(intent.getComponent()));
                Process.killProcess(Process.myPid());
            } else {
                Process.killProcess(Process.myPid());
            }
        }
    }

    /**
     * Unlike setFullscreen(true), this finishes only the host activity rather than its whole
     * affinity, and it does not call onPageStart.
     */
    public void relaunchMainActivity() {
        Context context = getBaseContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PageFramework framework = ToastUtils.getHost();
        if (framework != null)  {
            Activity activity = framework.getActivity();
            activity.finish();
        }

        if (intent != null) {
            intent.putExtra(StatReporter2.decodeString(""), true);
            intent.putExtra(ResultList.decodeXor(""), true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            Process.killProcess(Process.myPid());
        }
    }

    @Override
    public void onPageStart(@NonNull PageFramework framework) {
    }

    @Override
    public void onPageOpen(@NonNull PageFramework framework, PageOption normalOptions) {}

    @Override
    public void onPageClose(@NonNull PageFramework framework) {}

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            DeviceIdStore statusDao = new DeviceIdStore(this);
            int resId = ResourceIds.Strings.report_expire_time;
            // The stored value is read as a decimal millisecond time, and the empty default means
            // no expiry has been set.
            String expiredAtStr = statusDao.getDecryptedStringRes(resId, "");
            boolean canReport = false;
            if (expiredAtStr.length() > 0) {
                // Example: a stored 5000 against a current time of 6000 counts as expired, so the
                // entry is removed and canReport stays false unless the resource flag below
                // matches. A non-numeric value throws here and skips every later init call in this
                // block.
                long astr = Long.parseLong(expiredAtStr);
                if (astr >= System.currentTimeMillis()) {
                    canReport = true;
                } else {
                    statusDao.removeRes(resId);
                }
            }
            // A matching flag resource enables reporting whatever the stored expiry says.
            if (StatReporter2.decodeString("").equals(getString(ResourceIds.Strings.report_flag))) {
                canReport = true;
            }

            if (canReport) {
                FirestoreLogger.init(this);
            }
            ConfigStore.init(getApplicationContext());
            PageRegistry.init(getApplicationContext());
            ToastUtils.initInstance(getApplicationContext());

            if (FirestoreLogger.isEnabled()) {
                JsonObjectWrapper params = new JsonObjectWrapper();
                params.put(ResultList.decodeXor(""), Build.VERSION.RELEASE);
                params.put(StatReporter2.decodeString(""), Build.VERSION.SDK_INT);
                params.put(ResultList.decodeXor(""), Build.PRODUCT);
                params.put(StatReporter2.decodeString(""), Build.MODEL);
                params.put(ResultList.decodeXor(""), Locale.getDefault().getLanguage());
                // canDrawOverlays exists only from API 23, so on older devices no overlay entry is
                // added.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(this)) {
                        params.put(StatReporter2.decodeString(""), false);
                    } else {
                        params.put(ResultList.decodeXor(""), true);
                    }
                }
                FirestoreLogger.infoWithMap(this, StringConstants.appStart, null, params);
            }
        } catch (Exception e) {
            // Any failure is logged locally and is also reported remotely when the logger was
            // enabled before the failure.
            DebugLog.logException(e);
            if (FirestoreLogger.isEnabled()) {
                FirestoreLogger.errorWithThrowable(this, StringConstants.appError, null, e);
            }
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public FragmentBinder getSettings() {
        return PageRegistry.newEmptyRequest();
    }
}
