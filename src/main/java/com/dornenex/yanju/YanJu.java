/*
 * Runs app-wide startup: it installs the crash handler, gives WebView a separate data directory in
 * non-main processes, and works out the distribution channel once from JSON inside the installed
 * APK. It pre-initializes UMConfigure on each launch, but fully sets up analytics and crash
 * reporting only once the persisted "can_set_up_analytics" flag is true. initAnalytics sets that
 * flag, so every later launch runs it from onCreate. The class also gives WorkManager a
 * configuration built from the injected worker factory. preferences and component must be non-null
 * by the time onCreate reads them.
 */
package com.dornenex.yanju;


import dagger.Lazy;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.work.Configuration;
import androidx.work.WorkerFactory;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdManagerProvider;
import unnamed.BaseApplication;
import unnamed.FieldList;
import unnamed.FileLogger;
import unnamed.StringUtils;
import unnamed.Analytics;
import unnamed.ObjectUtils;
import unnamed.AppSettingsProvider;
import unnamed.CrashHandler;
import unnamed.AnalyticsInitializer;

public final class YanJu extends BaseApplication implements Configuration.Provider, AnalyticsInitializer {
    /**
     * onCreate writes the resolved channel here under "app_channel" the first time that key is
     * missing.
     */
    public SharedPreferences preferences;
    /**
     * Always cast to FileLogger. Its preferences hold the analytics flag, the cached channel and
     * the device id.
     */
    public AppSettingsProvider component;
    /**
     * Resolved only inside getWorkManagerConfiguration, not during onCreate.
     */
    public Lazy workerFactoryProvider;

    /**
     * Stores the consent flag so that onCreate calls this method on later launches. It then
     * initializes UMConfigure and Bugly's CrashReport with the cached channel, a stable device id
     * and the device model.
     */
    public final void initAnalytics() {
        FileLogger fileLogger = (FileLogger) this.component;
        SharedPreferences.Editor edit = fileLogger.preferences.edit();
        edit.putBoolean("can_set_up_analytics", true);
        edit.apply();
        String str = "unknown";
        FileLogger settings = (FileLogger) this.component;
        SharedPreferences.Editor edit2 = settings.preferences.edit();
        edit2.putBoolean("can_set_up_analytics", true);
        edit2.apply();
        // If no channel has been cached yet, "unknown" is passed, the same value onCreate stores
        // when the APK has none.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", ObjectUtils.getString(settings.preferences, "app_channel", str), 1, "");
        // Keeps Umeng from catching uncaught exceptions itself, leaving them to the handler
        // installed in onCreate.
        MobclickAgent.setCatchUncaughtExceptions(false);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        FileLogger crashSettings = (FileLogger) this.component;
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        SharedPreferences sharedPreferences = crashSettings.preferences;
        strategy.setAppChannel(ObjectUtils.getString(sharedPreferences, "app_channel", "unknown"));
        // The id is read back on each launch, so the crash reporter sees one id per install.
        String deviceId = sharedPreferences.getString("app_device_id", null);
        if (deviceId == null) {
            // Persist a generated device id on first run
            deviceId = StringUtils.replace(UUID.randomUUID().toString(), "-", "");
            SharedPreferences.Editor edit3 = sharedPreferences.edit();
            edit3.putString("app_device_id", deviceId);
            edit3.apply();
        }
        strategy.setDeviceID(deviceId);
        strategy.setDeviceModel(Build.MODEL);
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy);
        // Called after init, so native crash capture is switched off and Java crash reporting
        // stays on.
        CrashReport.closeNativeReport();
    }

    @Override // androidx.work.Configuration.Provider
    public final Configuration getWorkManagerConfiguration() {
        // Cast fails if workerFactoryProvider holds any other Lazy type.
        return new Configuration.Builder().setWorkerFactory((WorkerFactory) ((AdManagerProvider) this.workerFactoryProvider).get()).build();
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        Function1 listener = CrashHandler.listener;
        // Saves the previous default handler before replacing it. After the next line,
        // getDefaultUncaughtExceptionHandler would return CrashHandler's own handler instead.
        CrashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((Thread.UncaughtExceptionHandler) CrashHandler.handler.getValue());
        // From API 28, WebView data directories can't be shared between processes. Only processes
        // whose name differs from the package name, such as "<package>:remote", get a suffix.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!ObjectUtils.areEqual(getPackageName(), processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // The APK is read only while no channel is stored. "unknown" is stored too, so a failed
        // lookup is not retried on later launches.
        if (!this.preferences.contains("app_channel")) {
            SharedPreferences channelPreferences = this.preferences;
            String sourceDir;
            try {
                ApplicationInfo applicationInfo = getApplicationInfo();
                if (applicationInfo != null) {
                    sourceDir = applicationInfo.sourceDir;
                } else {
                    sourceDir = null;
                }
            } catch (Throwable unused) {
                sourceDir = null;
            }
            FieldList channelInfo = null;
            if (!TextUtils.isEmpty(sourceDir)) {
                // Channel info is stored as JSON inside the installed APK
                File apkFile = new File(sourceDir);
                HashMap hashMap;
                try {
                    String json = ObjectUtils.readChannelJson(apkFile);
                    if (json != null) {
                        JSONObject jSONObject = new JSONObject(json);
                        Iterator<String> keys = jSONObject.keys();
                        hashMap = new HashMap();
                        while (keys.hasNext()) {
                            String nextKey = keys.next().toString();
                            // Every value is read with getString and kept as a string.
                            hashMap.put(nextKey, jSONObject.getString(nextKey));
                        }
                    } else {
                        hashMap = null;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    hashMap = null;
                }
                if (hashMap != null) {
                    // Given {"channel":"store_a","campaign":"x"}, FieldList receives "store_a" and
                    // the remaining map {"campaign":"x"}.
                    String channelName = (String) hashMap.get("channel");
                    hashMap.remove("channel");
                    channelInfo = new FieldList(18, channelName, hashMap);
                }
            }
            String channel = channelInfo == null ? null : (String) channelInfo.value;
            if (channel == null) {
                channel = "unknown";
            }
            SharedPreferences.Editor edit = channelPreferences.edit();
            edit.putString("app_channel", channel);
            edit.apply();
        }
        FileLogger fileLogger = (FileLogger) this.component;
        // Runs on every launch, before and regardless of consent.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", ObjectUtils.getString(fileLogger.preferences, "app_channel", "unknown"));
        // The flag defaults to false, so a fresh install skips full setup until initAnalytics is
        // called.
        if (((FileLogger) this.component).preferences.getBoolean("can_set_up_analytics", false)) {
            initAnalytics();
        }
        Analytics.v("App onCreate 1.1.7 1010700");
    }
}
