package com.dornenex.yanju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.dornenex.yanju.app.beautification.ShowcaseWidgetFragment;
import com.dornenex.yanju.app.home.HomeFragment;
import com.dornenex.yanju.app.home.PpTosDialog;
import com.dornenex.yanju.app.home.PpTosExitDialog;
import com.dornenex.yanju.app.home.explorer.ExploreFragment;
import com.dornenex.yanju.app.profile.ProfileFragment;
import com.dornenex.yanju.databinding.ViewMainNavBinding;

import com.dornenex.yanju.app.launch.LaunchActivity;
import com.dornenex.yanju.main.MainActivity;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * The start: the launch screen hands over to MainActivity, which opens on its first
 * tab and asks for privacy consent; each of the four tabs shows its page.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends StandInServerTest {

    @Test
    public void launchLeadsToMainActivity() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        Intent next = null;
        for (int step = 0; step < 100 && next == null; step++) {
            // The launch screen waits for config/launch, answered on another thread: wait for real too.
            LockSupport.parkNanos(50_000_000L);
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
        awaitMainScreen(main);
        // The first tab is selected at the start and shows its page, the discover feed.
        assertEquals("com.dornenex.yanju.app.home.discover.HomeDiscoverFragment", topFragment(main.getSupportFragmentManager()));
        // Without consent the privacy dialog is up; accepting it starts analytics.
        acceptConsent(main);
        assertTrue(preferences.getBoolean("can_set_up_analytics", false));
        ViewMainNavBinding nav = main.getBinding().mainNav.binding;
        TextView[] tabs = {nav.secondTab, nav.thirdTab, nav.fourthTab, nav.firstTab};
        int[] destinations = {R.id.dest_explore, R.id.dest_beautification, R.id.dest_profile, R.id.dest_home};
        Class<?>[] pages = {ExploreFragment.class, ShowcaseWidgetFragment.class, ProfileFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(destinations[i], main.getNavController().getCurrentDestination().getId());
            assertEquals(pages[i], page(main).getClass());
            assertTrue(page(main).isVisible());
            assertTrue(tabs[i].isSelected());
        }
    }

    @Test
    public void aFailedLaunchOffersARetryThatGoesOn() throws IOException {
        DiscoverTest.Relay relay = new DiscoverTest.Relay(server.port());
        System.setProperty("yanju.base_url", "http://127.0.0.1:" + relay.port + "/");
        try {
            relay.down();
            MainActivity main = startMain(0);
            // config/launch failed: the launch screen stays, with the error and its retry action.
            assertEquals(R.id.dest_launch, main.getNavController().getCurrentDestination().getId());
            StickerTest.waitFor(() -> main.findViewById(R.id.snackbar_action) != null, "the retry action");
            relay.up();
            main.findViewById(R.id.snackbar_action).performClick();
            awaitMainScreen(main);
            assertEquals("com.dornenex.yanju.app.home.discover.HomeDiscoverFragment", topFragment(main.getSupportFragmentManager()));
        } finally {
            relay.close();
            System.setProperty("yanju.base_url", server.baseUrl());
        }
    }

    @Test
    public void refusingConsentLeavesAnalyticsOff() {
        MainActivity main = startMain(0);
        assertEquals(main.getString(R.string.pp_tos_dialog_title), text(dialog(main, PpTosDialog.class), R.id.text_title));
        click(dialog(main, PpTosDialog.class), R.id.positive_button);
        // The exit dialog follows; leaving from it closes the app with analytics still off.
        assertEquals(main.getString(R.string.pp_tos_exit_title), text(dialog(main, PpTosExitDialog.class), R.id.text_title));
        click(dialog(main, PpTosExitDialog.class), R.id.positive_button);
        assertTrue(main.isFinishing());
        assertFalse(((YanJu) main.getApplication()).preferences.getBoolean("can_set_up_analytics", false));
    }

    @Test
    public void initialDestinationExtraIsHonoured() {
        MainActivity main = startMain(R.id.dest_beautification);
        assertEquals(R.id.dest_beautification, main.getNavController().getCurrentDestination().getId());
        assertEquals(ShowcaseWidgetFragment.class, page(main).getClass());
        // The extra is used once: it is removed so that later changes do not jump again.
        assertFalse(main.getIntent().hasExtra("initial_dest_id"));
    }

    static MainActivity startMain(int initialDestination) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)
                .putExtra("initial_dest_id", initialDestination);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        awaitMainScreen(main);
        return main;
    }

    /** The main graph starts on its launch destination, which leaves once config/launch has answered. */
    static void awaitMainScreen(MainActivity main) {
        for (int step = 0; step < 100 && main.getNavController().getCurrentDestination().getId() == R.id.dest_launch; step++) {
            LockSupport.parkNanos(50_000_000L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Accepts the privacy consent (the binding's negativeButton is the accept button). Bugly, which
     * that starts, sends to the stand-in instead of its own host, and its crash capture is closed
     * again so that it does not end the test JVM.
     */
    static void acceptConsent(MainActivity main) {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        CrashReport.setServerUrl(System.getProperty("yanju.base_url"));
        click(dialog(main, PpTosDialog.class), R.id.negative_button);
        CrashReport.closeCrashReport();
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    static <T extends DialogFragment> T dialog(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    static void click(DialogFragment dialog, int id) {
        dialog.requireDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.requireDialog().findViewById(id)).getText().toString();
    }

    /** Each view given shows something: a TextView a text, an ImageView an image. */
    static void assertFilled(View root, int... ids) {
        for (int id : ids) {
            View view = root.findViewById(id);
            String name = root.getResources().getResourceEntryName(id);
            if (view instanceof TextView) {
                assertFalse(name + " has no text", ((TextView) view).getText().toString().trim().isEmpty());
            } else {
                assertNotNull(name + " has no image", ((ImageView) view).getDrawable());
            }
        }
    }

    /** The page the main navigation graph shows. */
    static Fragment page(MainActivity main) {
        NavHostFragment host = main.getBinding().navHost.getFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String topFragment(FragmentManager manager) {
        Fragment shown = AvatarTest.shown(manager);
        return shown == null ? "none" : shown.getClass().getName();
    }
}
