package com.dornenex.yanju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The application class comes up from the manifest and its onCreate runs.
 */
@RunWith(RobolectricTestRunner.class)
public class YanJuTest {

    @Test
    public void applicationStartsWithoutConsent() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof YanJu);
        YanJu app = (YanJu) application;
        // Injected by the dependency graph before onCreate went on.
        assertNotNull(app.component);
        SharedPreferences preferences = app.preferences;
        // No channel block in the APK: the channel is stored as "unknown", once.
        assertEquals("unknown", preferences.getString("app_channel", null));
        // Analytics and crash reporting wait for the privacy consent.
        assertFalse(preferences.getBoolean("can_set_up_analytics", false));
        assertNotNull(app.getWorkManagerConfiguration().getWorkerFactory());
    }

    @Test
    public void consentStartsAnalyticsAndIsRemembered() {
        YanJu app = (YanJu) RuntimeEnvironment.getApplication();
        app.initAnalytics();
        assertTrue(app.preferences.getBoolean("can_set_up_analytics", false));
        // The crash-reporting device id is made once and kept: 32 hex digits.
        String deviceId = app.preferences.getString("app_device_id", null);
        assertEquals(32, deviceId.length());
        app.initAnalytics();
        assertEquals(deviceId, app.preferences.getString("app_device_id", null));
    }
}
