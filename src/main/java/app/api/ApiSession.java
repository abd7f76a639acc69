package app.api;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.client.api.ApiType;
import app.client.api.ResultCode;
import app.client.api.UrlParams;
import app.resource.ThemeResolver;
import app.log.DebugLog;
import bto.e5.BKListPageLoader;

import java.util.Hashtable;

public abstract class ApiSession implements ConfigHolder {
    private static final String PREFS_KEY = BKListPageLoader.unscrambleKey("");
    public static final int BLOCK_DURATION_MS = 60000;
    public static final int DEFAULT_LIMIT = 5;
    private boolean enabled;
    private JsonObjectWrapper config;
    private JsonObjectWrapper altConfig;
    private JsonObjectWrapper extraConfig;
    private String accessToken;
    private Context context;
    private Hashtable<UrlParams, RateLimiter> rateLimits;
    private long blockedUntil;

    private void loadBlockedUntil() {
        try {
            long storedTime;
            if (this.context != null && (storedTime = this.context.getApplicationContext().getSharedPreferences(ConfigStrings.decodeText(""), Context.MODE_PRIVATE).getLong(BKListPageLoader.unscrambleKey(""), 0)) > 0) {
                if (storedTime > System.currentTimeMillis()) {
                    this.blockedUntil = storedTime;
                }
            }
        } catch (Exception e2) {
            DebugLog.logException(e2);
        }
    }

    private void saveBlockedUntil(long until) {
        try {
            if (this.context != null) {
                SharedPreferences.Editor spEditor = this.context.getApplicationContext().getSharedPreferences(ConfigStrings.decodeText(""), Context.MODE_PRIVATE).edit();
                if (spEditor != null) {
                    spEditor.putLong(BKListPageLoader.unscrambleKey(""), until);
                    spEditor.apply();
                }
            }
        } catch (Exception e2) {
        }
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    @Override
    public boolean isReady() {
        return this.enabled;
    }

    @Override
    public String getLabel(ApiType labelType) {
        if (this.config != null) {
            return this.config.optString(labelType.toString());
        }
        return null;
    }

    @Override
    public String getText() {
        return this.accessToken;
    }

    // Fails while blocked, or when the request's own or the overall limit is exceeded;
    // exceeding a limit blocks all requests for BLOCK_DURATION_MS.
    private boolean checkRateLimit(UrlParams param) {
        if (blockedUntil > 0 && (blockedUntil - System.currentTimeMillis()) > 0) {
            return false;
        }

        if (!rateLimits.containsKey(param)) {
            rateLimits.put(param, new RateLimiter(param, DEFAULT_LIMIT, 1));
        }
        
        RateLimiter globalLimit = rateLimits.get(UrlParams.ALL);
        if (!rateLimits.get(param).tryAcquire() || !globalLimit.tryAcquire()) {
            blockedUntil = System.currentTimeMillis() + BLOCK_DURATION_MS;
            saveBlockedUntil(blockedUntil);
            return false;
        }
        
        blockedUntil = 0;
        return true;
    }

    @Override
    public final String getLabelWithStyle(ApiType labelType, UrlParams composite) {
        if (this.config != null && composite != UrlParams.ALL) {
            if (!checkRateLimit(composite)) {
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException ie) {
                    DebugLog.logException(ie);
                }
            }

            String stateFlag;
            String label = this.config.optString(labelType.toString());
            JsonObjectWrapper altSection;
            if (labelType == ApiType.PRIMARY || labelType == ApiType.SECONDARY) {
                altSection = this.extraConfig;
                if (altSection == null) {
                    throw new StatusException(ResultCode.CONFIG_ERROR, Constants.URL_MISSING, labelType, composite);
                }
            } else {
                altSection = this.altConfig;
                if (altSection == null) {
                    throw new StatusException(ResultCode.CONFIG_ERROR, Constants.URL_MISSING, labelType, composite);
                }
            }

            stateFlag = altSection.optString(composite.toString());

            if (label == null || label.length() <= 0) {
                throw new StatusException(ResultCode.CONFIG_ERROR, Constants.URL_MISSING, labelType, composite);
            } else {
                return new StringBuilder().insert(0, label).append(stateFlag).toString();
            }
        }
        throw new StatusException(ResultCode.CONFIG_ERROR, Constants.URL_MISSING, labelType, composite);
    }

    @Override
    public abstract void showToast(Context context, String str);

    public abstract boolean requestsPermissions();

    public void loadConfig(@NonNull Context context, @Nullable String ref, @NonNull String assetName) {
        String raw = ThemeResolver.readAssetText(context, new StringBuilder().insert(0, ConfigStrings.decodeText("")).append(assetName).append(BKListPageLoader.unscrambleKey("")).toString());
        if (raw == null) {
            throw new StatusException(ResultCode.CONFIG_ERROR, Constants.CONFIG_MISSING, assetName);
        }

        raw = ConfigCipher.decodeUrlParam(raw, ref == null ? ConfigStrings.decodeText("") : ref);
        if (raw == null) {
            throw new StatusException(ResultCode.CONFIG_ERROR, Constants.CONFIG_MISSING, assetName);
        }

        JsonObjectWrapper json = new JsonObjectWrapper(raw);
        this.accessToken = json.optString(BKListPageLoader.unscrambleKey(""));
        this.config = json.optJSONObject(ConfigStrings.decodeText(""));
        this.altConfig = json.optJSONObject(BKListPageLoader.unscrambleKey(""));
        this.extraConfig = json.optJSONObject(ConfigStrings.decodeText(""));

        this.context = context.getApplicationContext();
        this.rateLimits = new Hashtable<UrlParams, RateLimiter>();
        rateLimits.put(UrlParams.ALL, new RateLimiter(UrlParams.ALL, 120, 60));
        rateLimits.put(UrlParams.STATUS, new RateLimiter(UrlParams.ALL, 10, 1));
        rateLimits.put(UrlParams.LIST, new RateLimiter(UrlParams.LIST, 60, 60));
        rateLimits.put(UrlParams.SYNC, new RateLimiter(UrlParams.SYNC, 60, 60));
        rateLimits.put(UrlParams.LOGIN, new RateLimiter(UrlParams.LOGIN, 2, 1));
        rateLimits.put(UrlParams.JOIN, new RateLimiter(UrlParams.JOIN, 2, 1));
        rateLimits.put(UrlParams.VERIFY, new RateLimiter(UrlParams.VERIFY, 2, 1));
        rateLimits.put(UrlParams.RESET, new RateLimiter(UrlParams.RESET, 2, 1));
        rateLimits.put(UrlParams.SEND, new RateLimiter(UrlParams.SEND, 2, 1));
        rateLimits.put(UrlParams.RESEND, new RateLimiter(UrlParams.RESEND, 2, 1));
        rateLimits.put(UrlParams.UPDATE, new RateLimiter(UrlParams.UPDATE, 2, 1));
        rateLimits.put(UrlParams.DELETE, new RateLimiter(UrlParams.DELETE, 2, 1));

        loadBlockedUntil();
    }
}
