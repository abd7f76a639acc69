package app.api;

import android.telephony.TelephonyManager;

import app.client.api.MobileInfo;
import app.log.DebugLog;
import app.page.DialogControl;
import app.page.DialogListener;
import app.push.BKPushCidInject201;

import java.lang.reflect.Method;

public class SimInfoResolver implements DialogListener {

    public final BKPushCidInject201 inject;
    public final TelephonyManager manager;
    public final MobileInfo numberSource;


    public SimInfoResolver(BKPushCidInject201 inject, TelephonyManager manager,
                           MobileInfo numberSource) {
        this.inject = inject;
        this.manager = manager;
        this.numberSource = numberSource;
    }

    @Override
    public void on(DialogControl control) {
        {
            try {
                Class<?> clazz = Class.forName(this.manager.getClass().getName());
                Method method = clazz.getDeclaredMethod(ReflectText.decode(""));
                method.setAccessible(true);
                IRemoteService service = (IRemoteService) method.invoke(this.manager);
                if (service != null) {
                    service.isActive();
                }
            } catch (Exception ex) {
                DebugLog.logException(ex);
            }
        }
        this.inject.authWithNumber(this.numberSource.number());
    }
}
