package com.dornenex.yanju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dornenex.yanju.app.launch.LaunchActivity;
import com.dornenex.yanju.main.MainActivity;

import java.io.IOException;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The start (jobs J1, J2): the launch screen hands over to MainActivity, which opens on its first
 * tab.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(0);
        System.setProperty("yanju.base_url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void launchLeadsToMainActivity() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        Intent next = null;
        for (int step = 0; step < 100 && next == null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(launch).getNextStartedActivity();
        }
        assertNotNull("the launch screen starts the main screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // config/launch of the stand-in ({"isShowAd": 0, "popupType": 2, "isEnableAd": 1}) reached the preferences.
        android.content.SharedPreferences preferences = ((YanJu) launch.getApplication()).preferences;
        org.junit.Assert.assertTrue(preferences.getBoolean("initialize_ads", false));
        org.junit.Assert.assertFalse(preferences.getBoolean("show_ads", true));
        org.junit.Assert.assertTrue(preferences.getBoolean("auth_before_payment", false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first tab is selected at the start and shows its page.
        assertEquals("com.dornenex.yanju.app.home.avatar.HomeAvatarFragment", topFragment(main.getSupportFragmentManager()));
    }

    private static String topFragment(FragmentManager manager) {
        Fragment shown = null;
        while (manager != null) {
            Fragment next = manager.getPrimaryNavigationFragment();
            if (next == null) {
                for (Fragment fragment : manager.getFragments()) {
                    if (fragment.isVisible()) {
                        next = fragment;
                    }
                }
            }
            if (next == null) {
                break;
            }
            shown = next;
            manager = next.getChildFragmentManager();
        }
        return shown == null ? "none" : shown.getClass().getName();
    }
}
