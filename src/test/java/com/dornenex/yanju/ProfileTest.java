/*
 * Robolectric tests of the profile tab that run the app against a stub server inherited from
 * StandInServerTest. They start the app through LaunchActivity and sign in by writing a
 * server-issued token and user into preferences before the start. They then click menu rows and
 * buttons and check the started intents, the shown fragment, on-screen bounds and what the server
 * stored. The static helpers at the end drive the main looper through fixed spans of app time
 * while real time also passes, so the app's calls to the server can return. ProTest reuses these
 * helpers and the static server field.
 */
package com.dornenex.yanju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dornenex.yanju.app.launch.LaunchActivity;
import com.dornenex.yanju.app.profile.FeedbackActivity;
import com.dornenex.yanju.main.MainActivity;
import com.dornenex.yanju.ui.WebViewActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/**
 * The profile tab: the signed-in user's card, the server's menu (homepage/menu) and where
 * each jumpType goes, the agreement and privacy pages, and the feedback form against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends StandInServerTest {

    @Test
    public void profileShowsTheUserAndTheServerMenu() throws Exception {
        // Signed in before startMain, so the token and user are already stored when the app
        // starts.
        signIn("wx-artist", 2, "画画的阿七");
        MainActivity main = startMain();
        click(main.findViewById(R.id.tab_profile));
        assertEquals("com.dornenex.yanju.app.profile.ProfileFragment", topFragment(main));

        // Searched inside user_container because text_name is also used by other views, such as
        // the pro cards.
        TextView name = ((ViewGroup) main.findViewById(R.id.user_container)).findViewById(R.id.text_name);
        assertNotNull("the signed-in user's card", name);
        assertEquals("画画的阿七", name.getText().toString());
        // The menu rows are the stand-in's homepage/menu entries, in its order.
        List<String> titles = new ArrayList<>();
        for (View row : menuRows(main)) {
            titles.add(((TextView) row.findViewById(R.id.text_entry_title)).getText().toString());
        }
        // Order and count come from the server's homepage/menu. A change in its data changes this
        // list and the row indices that other tests click, such as get(3) for the pro page.
        assertEquals(List.of("给个好评", "使用帮助", "关于我们", "更多设置", "常见问题", "联系我们"), titles);

        // jumpType 2: the entry's page in the app's web view, which loads it.
        click(menuRows(main).get(1));
        // Row 1 has jumpType 2: an explicit WebViewActivity intent whose url extra is the server
        // page.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "pages/help.html", web.getStringExtra("url"));
        // Building the activity from that intent checks the page is actually loaded, not only
        // passed along.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals(server.baseUrl() + "pages/help.html", shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void otherJumpTypesGoWhereTheCodeSendsThem() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.tab_profile));
        SharedPreferences preferences = ((YanJu) main.getApplication()).preferences;

        // jumpType 3: the page outside the app (a VIEW intent, not the in-app web view).
        click(menuRows(main).get(2));
        // unwrap accepts either a direct VIEW intent or a chooser that wraps one.
        Intent outside = unwrap(shadowOf(main).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(server.baseUrl() + "pages/about.html", outside.getDataString());

        // jumpType 1: the entry's redirectContent (the stand-in's rating page), opened outside the
        // app from the app's scope.
        click(menuRows(main).get(0));
        // This one is started from the application rather than the activity, so it is read from
        // the application's shadow.
        Intent redirect = unwrap(shadowOf(main.getApplication()).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, redirect.getAction());
        assertEquals(server.baseUrl() + "pages/rate.html", redirect.getDataString());
        // has_rated stays false here; in this test only the dedicated rate row below sets it.
        assertFalse("the entry is no rate action", preferences.getBoolean("has_rated", false));

        // The rate row: the market page, and has_rated.
        click(main.findViewById(R.id.button_rate_us));
        Intent market = unwrap(shadowOf(main).getNextStartedActivity());
        assertEquals("market://details?id=com.dornenex.yanju", market.getDataString());
        assertTrue(preferences.getBoolean("has_rated", false));

        // jumpType 4: the pro page, told it was opened from the profile page.
        click(menuRows(main).get(3));
        Fragment pro = topFragmentOf(main);
        assertEquals("com.dornenex.yanju.app.pro.ProFragment", pro.getClass().getName());
        // The position argument tells the pro page where it was opened from; the pro dot test
        // expects the same value.
        assertEquals("setting_homepage", pro.requireArguments().getString("position"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theUserCardAndEveryMenuRowFitTheScreen() throws Exception {
        signIn("wx-artist", 2, "画画的阿七");
        // Three likes not yet seen: the card shows the new-likes badge.
        SharedPreferences preferences = ((YanJu) RuntimeEnvironment.getApplication()).preferences;
        // Rewrites the user JSON that signIn stored with likes set to 3, so the card shows a count
        // and the new-likes badge.
        preferences.edit().putString("user", new JSONObject(preferences.getString("user", null)).put("likes", 3).toString()).commit();
        MainActivity main = startMain();
        click(main.findViewById(R.id.tab_profile));
        ViewGroup card = main.findViewById(R.id.user_container);
        assertWhollyOnScreen(card.findViewById(R.id.text_name));
        assertWhollyOnScreen(card.findViewById(R.id.like_count_view));
        assertEquals("3", ((TextView) card.findViewById(R.id.like_count_view)).getText().toString());
        assertWhollyOnScreen(card.findViewById(R.id.image_new_likes));
        List<View> rows = menuRows(main);
        // Six rows from the server's menu; on a 640dp-high screen each must fit wholly for a
        // signed-in user, without scrolling.
        assertEquals(6, rows.size());
        for (View row : rows) {
            assertWhollyOnScreen(row);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theGuestCanScrollToTheLastMenuRow() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.tab_profile));
        View last = menuRows(main).get(5);
        // Brought into view as a swipe would: the page scrolls it above the bottom bar.
        last.requestRectangleOnScreen(new Rect(0, 0, last.getWidth(), last.getHeight()), true);
        assertWhollyOnScreen(last);
    }

    /** Shown, and no part of it cut off by its parents or the screen. */
    private static void assertWhollyOnScreen(View view) {
        Rect seen = new Rect();
        // getGlobalVisibleRect returns false when no part is visible and otherwise gives the part
        // left after clipping by parents and window.
        assertTrue(view.isShown() && view.getGlobalVisibleRect(seen));
        // Equal sizes mean nothing was clipped; for example, a 320x48 row cut by 10 px at the
        // bottom gives 320x38 and fails.
        assertEquals(view.getWidth() + "x" + view.getHeight(), seen.width() + "x" + seen.height());
        // A 0x0 view would also pass the size match, so positive sizes are required.
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
    }

    @Test
    public void theMenuIsKeptOnceLoaded() {
        // Entries an earlier homepage/menu left in setting_entries are shown as they are.
        ((YanJu) RuntimeEnvironment.getApplication()).preferences.edit().putString("setting_entries",
                "[{\"menuId\":9,\"name\":\"已存的入口\",\"icon\":\"blue\",\"jumpType\":3,\"jumpContent\":\"https://app.example/kept.html\"}]").commit();
        // Written before startMain. Seeing exactly one row after the tab opens shows the kept
        // entries were not replaced by the server's six in that time.
        MainActivity main = startMain();
        click(main.findViewById(R.id.tab_profile));
        List<View> rows = menuRows(main);
        assertEquals(1, rows.size());
        assertEquals("已存的入口", ((TextView) rows.get(0).findViewById(R.id.text_entry_title)).getText().toString());
    }

    @Test
    public void theProDotLeadsToTheProPage() throws Exception {
        signIn("wx-artist", 2, "画画的阿七");
        MainActivity main = startMain();
        click(main.findViewById(R.id.tab_profile));
        View dot = main.findViewById(R.id.image_dot);
        // wx-artist is not pro in the server's data, so the dot is visible.
        assertEquals("not pro: the dot shows", View.VISIBLE, dot.getVisibility());
        click(dot);
        Fragment pro = topFragmentOf(main);
        assertEquals("com.dornenex.yanju.app.pro.ProFragment", pro.getClass().getName());
        assertEquals("setting_homepage", pro.requireArguments().getString("position"));
    }

    @Test
    public void noProDotForAProUser() throws Exception {
        signIn("qq-pro", 1, "会员小鹿");
        MainActivity main = startMain();
        click(main.findViewById(R.id.tab_profile));
        // GONE rather than INVISIBLE, so the dot takes no space for a pro user.
        assertEquals(View.GONE, main.findViewById(R.id.image_dot).getVisibility());
    }

    @Test
    public void agreementAndPrivacyOpenInTheAppsWebView() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.tab_profile));
        click(main.findViewById(R.id.button_user_agreement));
        Intent agreement = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("https://app.example/user-protocol.html", agreement.getStringExtra("url"));
        click(main.findViewById(R.id.button_privacy_policy));
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://app.example/privacy-policy.html", privacy.getStringExtra("url"));
    }

    @Test
    public void feedbackReachesTheStandIn() throws Exception {
        String token = signIn("qq-fan", 1, "路人甲");
        FeedbackActivity form = openFeedback();
        ((EditText) form.findViewById(R.id.edit_content)).setText("  壁纸加载有点慢  ");
        ((EditText) form.findViewById(R.id.edit_contact)).setText("qq 12345");
        // The content has surrounding spaces; the assertion below expects them trimmed before
        // sending.
        click(form.findViewById(R.id.button_submit));
        // The server is polled, since the send completes after the click returns.
        waitFor(() -> get("user/feedback", token).contains("壁纸加载有点慢"));

        JSONObject sent = new org.json.JSONArray(get("user/feedback", token)).getJSONObject(0);
        assertEquals("壁纸加载有点慢", sent.getString("content"));
        assertEquals("qq 12345", sent.getString("contact"));
        // After the send the form closes by itself.
        idleFor(3000);
        // After three seconds of app time the form has finished itself, without any back press
        // from the test.
        assertTrue(form.isFinishing());
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        String token = signIn("qq-pro", 1, "会员小鹿");
        FeedbackActivity form = openFeedback();
        ((EditText) form.findViewById(R.id.edit_content)).setText("   ");
        ((EditText) form.findViewById(R.id.edit_contact)).setText("qq 12345");
        click(form.findViewById(R.id.button_submit));
        idleFor(1000);
        // Content of spaces only counts as empty and is refused with this toast.
        assertEquals(form.getString(R.string.feedback_content_empty), ShadowToast.getTextOfLatestToast());
        assertTrue("the form can be sent again", form.findViewById(R.id.button_submit).isEnabled());
        // Spaces are removed so any formatting of an empty JSON array still matches.
        assertEquals("[]", get("user/feedback", token).replace(" ", ""));
        assertFalse(form.isFinishing());
    }

    /** The profile tab's Feedback row starts the feedback form. */
    private static FeedbackActivity openFeedback() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.tab_profile));
        click(main.findViewById(R.id.button_feedback));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not start the activity from the intent, so the test builds it from that
        // same intent.
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        idle();
        return form;
    }

    // ---------------------------------------------------------------- shared with ProTest

    /** The app started as a launcher does: LaunchActivity, then the MainActivity it starts. */
    static MainActivity startMain() {
        // Built as a launcher intent so LaunchActivity takes its normal start path.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        Intent next = null;
        // App time and real time: the launch screen waits for config/launch of the stand-in.
        for (int step = 0; step < 300 && next == null; step++) {
            idleFor(100);
            next = shadowOf(launch).getNextStartedActivity();
        }
        assertNotNull("the launch screen starts the main screen", next);
        // The intent LaunchActivity started is built into the main activity by hand, since
        // Robolectric does not follow it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    /**
     * Test code signs a stand-in user in as the app's sign-in leaves it: user/login's token as
     * app_token and the account as the "user" preference, before the app starts.
     */
    static String signIn(String openId, int source, String nickname) throws Exception {
        // likes starts at 0, so the new-likes badge stays off unless a test rewrites the stored
        // user.
        String token = new JSONObject(post("user/login", "openId=" + openId + "&accountSource=" + source)).getString("token");
        JSONObject user = new JSONObject().put("id", openId).put("name", nickname).put("accountSource", source).put("likes", 0);
        SharedPreferences preferences = ((YanJu) RuntimeEnvironment.getApplication()).preferences;
        // commit writes at once, so the values are stored before the test goes on to start the
        // app.
        preferences.edit().putString("app_token", token).putString("user", user.toString()).commit();
        return token;
    }

    static List<View> menuRows(Activity activity) {
        // Every child of entries_layout counts as a row, in layout order.
        ViewGroup entries = activity.findViewById(R.id.entries_layout);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < entries.getChildCount(); i++) {
            rows.add(entries.getChildAt(i));
        }
        return rows;
    }

    static Intent unwrap(Intent intent) {
        assertNotNull("an activity was started", intent);
        // A chooser carries the real intent in EXTRA_INTENT; any other intent is returned as it
        // is.
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    static void click(View view) {
        assertNotNull(view);
        // performClick returns false when no click listener ran, so a click that does nothing
        // fails here.
        assertTrue(view.performClick());
        idle();
    }

    static void idle() {
        // Two seconds of app time, the wait used after each click.
        idleFor(2000);
    }

    /** Lets app time and real time pass, so the app's calls to the stand-in come back. */
    static void idleFor(long millis) {
        // Runs in 100 ms steps so timers due within the span run in order, and each 10 ms sleep
        // gives other threads real time. For example, idleFor(250) runs the steps at 0, 100 and
        // 200, which is 300 ms of app time.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps looping, so the whole span of app time
                // still passes.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Unlike a Supplier, ok may throw, so HTTP calls can be used inside checks.
     */
    interface Check {
        boolean ok() throws Exception;
    }

    static void waitFor(Check check) throws Exception {
        // Up to 100 tries 200 ms apart, about 20 s of app time; the final check after the loop
        // carries the failure message.
        for (int i = 0; i < 100; i++) {
            if (check.ok()) {
                return;
            }
            idleFor(200);
        }
        assertTrue("in time", check.ok());
    }

    static String get(String path, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        // A 4xx or 5xx status makes getInputStream throw, which fails the test with an
        // IOException.
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    static String post(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The body stream is closed before the response is read.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    static Fragment topFragmentOf(MainActivity main) {
        FragmentManager manager = main.getSupportFragmentManager();
        return AvatarTest.shown(manager);
    }

    static String topFragment(MainActivity main) {
        Fragment shown = topFragmentOf(main);
        // Returns "none" instead of null, so callers can compare the name or call endsWith on it
        // without a null check.
        return shown == null ? "none" : shown.getClass().getName();
    }
}
