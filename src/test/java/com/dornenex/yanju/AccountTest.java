/*
 * Robolectric tests that drive MainActivity through sign-in and the account page against a local
 * StubServer. Each test checks both the app's SharedPreferences and the server's own answers,
 * fetched over plain HTTP. The platform's profile callback is replaced per test by a lambda that
 * answers with a fixed openId or a fresh one from the users counter. The helpers build on each
 * other: signIn opens the profile tab and hands over to signInHere, and openAccount needs a
 * signed-in user. Every click and until step pumps the main looper through idle, so queued UI and
 * network work can finish.
 */
package com.dornenex.yanju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dornenex.yanju.main.MainActivity;
import com.umeng.socialize.UMShareAPI;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Sign-in and account: QQ sign-in from the auth screen, the account page's rename,
 * sign-out and two-step account deletion, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends StandInServerTest {

    /**
     * Static, so it keeps counting across tests in one JVM, and each default sign-in produces an
     * openid the server has not seen yet.
     */
    static int users;
    /** The QQ account the platform answers with; null = a new one each time. */
    static String openId;

    @Before
    public void qqOnDevice() throws Exception {
        new ProTest().freshEventBus();
        // The platform's callback, driven by the test: QQ answers with this user's account.
        UMShareAPI.platformApp = (platform, listener) -> {
            Map<String, String> data = new HashMap<>();
            // With openId null and users at 0, platform p answers qq-p-1, and the next sign-in
            // answers qq-p-2.
            data.put("openid", openId != null ? openId : "qq-" + platform + "-" + (++users));
            data.put("name", "Lan Qiao");
            listener.onComplete(platform, UMShareAPI.ACTION_GET_PROFILE, data);
        };
    }

    @After
    public void noPlatform() {
        // Both static hooks are reset so a later test never inherits this test's platform answer
        // or fixed account.
        UMShareAPI.platformApp = null;
        openId = null;
    }

    @Test
    public void signInRenameSignOut() throws Exception {
        MainActivity main = signIn();
        SharedPreferences preferences = ((YanJu) main.getApplication()).preferences;
        String token = preferences.getString("app_token", null);
        assertNotNull("user/login's token is kept as app_token", token);
        assertTrue(preferences.getString("user", "").contains("Lan Qiao"));
        // The server's own view of the account, fetched with the kept token, must carry the name
        // too.
        assertTrue(get("user/account", token).contains("Lan Qiao"));

        openAccount(main);
        assertEquals("Lan Qiao", ((TextView) view(main, R.id.text_name)).getText().toString());
        // Rename: the nickname row asks for the new name.
        click(view(main, R.id.delete_row));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_edit_text)).setText("  Lan Yue ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The name was typed with spaces around it, so waiting for the quoted, trimmed value shows
        // the app trims before sending.
        until(() -> get("user/account", token).contains("\"Lan Yue\""));
        assertTrue("the stand-in has the new nickname", get("user/account", token).contains("\"Lan Yue\""));
        until(() -> "Lan Yue".equals(((TextView) view(main, R.id.text_name)).getText().toString()));
        assertEquals("Lan Yue", ((TextView) view(main, R.id.text_name)).getText().toString());

        // Sign out asks first; confirming clears the token.
        click(view(main, R.id.button_sign_out));
        confirmLatestDialog();
        until(() -> preferences.getString("app_token", null) == null);
        assertNull(preferences.getString("app_token", null));
        // A 401 shows the token was ended on the server, not just dropped from the preferences.
        assertEquals(401, status("user/account", token));
    }

    @Test
    public void renameKeepsWhatTheAccountGainedSinceTheSignIn() throws Exception {
        // A fixed openid reuses one server account across sign-ins instead of creating a new user.
        openId = "qq-fan";
        MainActivity main = signIn();
        String token = ((YanJu) main.getApplication()).preferences.getString("app_token", null);
        // After the sign-in, a new user likes qq-fan's post 504 through the stand-in.
        String liker = MyContentTest.post("user/login", "openId=qq-liker-" + System.nanoTime() + "&accountSource=1", null);
        // The regex cuts the token out of the login JSON; the like is sent as the other user.
        MyContentTest.post("discover/like", "discoverId=504&like=1", liker.replaceAll(".*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1"));
        // Read after the like, so this count includes it, while the user cached at sign-in does
        // not.
        String likes = get("user/account", token).replaceAll(".*\"likeAndCollectNum\"\\s*:\\s*(\\d+).*", "$1");

        openAccount(main);
        click(view(main, R.id.delete_row));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_edit_text)).setText("路人乙");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(() -> "路人乙".equals(((TextView) view(main, R.id.text_name)).getText().toString()));
        // Back leads to the profile card, whose count must now come from the rename's answer.
        click(view(main, R.id.button_back));
        // The rename's answer carries the account's new count; the profile card keeps it.
        assertEquals(likes, ((TextView) view(main, R.id.like_count_view)).getText().toString());
    }

    @Test
    public void signInRunsToTheAccountAfterTheAuthScreenCloses() throws Exception {
        // A slow network: the sign-in screen closes before the account comes.
        DiscoverTest.Relay relay = new DiscoverTest.Relay(server.port());
        // Every request through the relay is slowed, so the auth screen closes before the account
        // reply arrives.
        relay.lag = 300;
        System.setProperty("yanju.base_url", "http://127.0.0.1:" + relay.port + "/");
        openId = "qq-fan";
        MainActivity main = signIn();
        // Restored right after sign-in so the requests that follow go to the server directly.
        System.setProperty("yanju.base_url", server.baseUrl());
        String token = ((YanJu) main.getApplication()).preferences.getString("app_token", null);
        String likes = get("user/account", token).replaceAll(".*\"likeAndCollectNum\"\\s*:\\s*(\\d+).*", "$1");
        assertFalse("qq-fan's posts have likes and favourites of others on the stand-in", likes.equals("0"));
        click(main.getBinding().mainNav.binding.fourthTab);
        until(() -> likes.equals(((TextView) view(main, R.id.like_count_view)).getText().toString()));
        assertEquals("the profile card shows the account's likes", likes, ((TextView) view(main, R.id.like_count_view)).getText().toString());
    }

    @Test
    public void avatarFromTheGalleryIsUploaded() throws Exception {
        MainActivity main = signIn();
        String token = ((YanJu) main.getApplication()).preferences.getString("app_token", null);
        openAccount(main);
        click(view(main, R.id.logout_row));
        // The gallery answers with a picture.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("the account page asks the gallery for a picture", pick);
        java.io.File picture = new java.io.File(main.getCacheDir(), "picked.png");
        // A real PNG from the stub data gives the upload actual image bytes; the result intent
        // carries its file uri.
        java.nio.file.Files.copy(java.nio.file.Paths.get("stubs/server/data/images/green.png"), picture.toPath());
        shadowOf(main).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
        // An uploads/ path in the account answer shows the server stored the new avatar.
        until(() -> get("user/account", token).contains("uploads/"));
        assertTrue("the stand-in keeps the uploaded avatar", get("user/account", token).contains("uploads/"));
    }

    @Test
    public void signOutThatTheServerMissedKeepsTheUser() throws Exception {
        MainActivity main = signIn();
        SharedPreferences preferences = ((YanJu) main.getApplication()).preferences;
        String token = preferences.getString("app_token", null);
        openAccount(main);
        // The port is kept so the finally block can restart the server on the address the app
        // already uses.
        int port = server.port();
        server.stop();
        try {
            click(view(main, R.id.button_sign_out));
            confirmLatestDialog();
            // The row becoming enabled again marks the failed request as finished.
            until(() -> view(main, R.id.logout_row).isEnabled());
            assertEquals("user/logout did not happen: still signed in", token, preferences.getString("app_token", null));
            assertEquals("com.dornenex.yanju.app.profile.AccountFragment", topFragment(main));
            assertTrue("the form can be used again", view(main, R.id.logout_row).isEnabled());
        } finally {
            // Reassigns the shared server field, so later tests get a live server even when an
            // assertion above failed.
            server = StubServer.start(port);
        }
    }

    @Test
    public void blankNicknameIsNotSent() throws Exception {
        MainActivity main = signIn();
        String token = ((YanJu) main.getApplication()).preferences.getString("app_token", null);
        openAccount(main);
        click(view(main, R.id.delete_row));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_edit_text)).setText("   ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // There is no condition to wait for here, so one fixed idle gives any request time to go
        // out before the check.
        idle();
        assertTrue("a blank name changes nothing", get("user/account", token).contains("\"Lan Qiao\""));
    }

    @Test
    public void deleteAccountNeedsTwoSteps() throws Exception {
        MainActivity main = signIn();
        SharedPreferences preferences = ((YanJu) main.getApplication()).preferences;
        String token = preferences.getString("app_token", null);
        openAccount(main);
        click(view(main, R.id.button_copy));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The first step says what deleting means; the second asks once more.
        StartTest.assertFilled(sheet.getWindow().getDecorView(), R.id.text_title, R.id.text_desc);
        sheet.findViewById(R.id.button_confirm).performClick();
        idle();
        // After the first confirm, the same sheet stays open and switches to the second title.
        assertEquals(main.getString(R.string.account_delete_account_title2), ((TextView) sheet.findViewById(R.id.text_title)).getText().toString());
        // The first tap only asks again; the account is still there.
        assertEquals(200, status("user/account", token));
        sheet.findViewById(R.id.button_confirm).performClick();
        until(() -> preferences.getString("app_token", null) == null);
        assertEquals(401, status("user/account", token));
        assertNull(preferences.getString("app_token", null));
    }

    @Test
    public void withoutConsentNobodyIsSignedIn() {
        // Built without signIn, so the agreement line is never ticked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.getNavController().navigate(R.id.dest_auth);
        idle();
        // The agreement line is not ticked: QQ only reminds of it.
        click(view(main, R.id.button_qq));
        assertEquals(main.getString(R.string.auth_agreement_required), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(((YanJu) main.getApplication()).preferences.getString("app_token", null));
    }

    /** The profile tab's sign-in button, the agreement, then QQ. */
    static MainActivity signIn() {
        // A new activity for each call, so each sign-in starts as a guest.
        return signIn(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    static MainActivity signIn(MainActivity main) {
        idle();
        click(main.getBinding().mainNav.binding.fourthTab);
        // The guest's sign-in button shows above the bottom bar.
        int[] button = new int[2], bar = new int[2];
        view(main, R.id.button_sign_in).getLocationInWindow(button);
        main.getBinding().mainNav.binding.fourthTab.getLocationInWindow(bar);
        // In window coordinates, the button's bottom edge must not pass below the top of the tab.
        assertTrue(button[1] + view(main, R.id.button_sign_in).getHeight() <= bar[1]);
        click(view(main, R.id.button_sign_in));
        return signInHere(main);
    }

    /** On the sign-in screen: the agreement, then QQ. */
    static MainActivity signInHere(MainActivity main) {
        // Callers must already be on the auth screen.
        assertEquals("com.dornenex.yanju.app.third.auth.AuthFragment", topFragment(main));
        click(view(main, R.id.text_agreement));
        click(view(main, R.id.button_qq));
        // The loop below runs up to 50 idle rounds until both app_token and user are set. It does
        // not fail when they never arrive; the callers' asserts catch that.
        SharedPreferences preferences = ((YanJu) main.getApplication()).preferences;
        // The sign-in runs on the app's threads: the token first, then the user.
        for (int step = 0; step < 50 && (preferences.getString("app_token", null) == null || preferences.getString("user", null) == null); step++) {
            idle();
        }
        // One more round lets work that was posted after the user was stored finish.
        idle();
        return main;
    }

    static void openAccount(MainActivity main) {
        click(main.getBinding().mainNav.binding.fourthTab);
        // The signed-in user's header opens the account page.
        click(((android.view.ViewGroup) view(main, R.id.user_container)).getChildAt(0));
        assertEquals("com.dornenex.yanju.app.profile.AccountFragment", topFragment(main));
    }

    /** The app's confirmation dialog (ConfirmDialog): its confirm button. */
    static void confirmLatestDialog() {
        // Relies on the latest dialog having a confirm button; any other dialog makes this call
        // fail on a null view.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        idle();
    }

    static View view(MainActivity main, int id) {
        View found = main.getWindow().getDecorView().findViewById(id);
        // The message names both the id and the top fragment, so a failure shows which screen was
        // open.
        assertNotNull("view " + main.getResources().getResourceName(id) + " in " + topFragment(main), found);
        return found;
    }

    static void click(View view) {
        // performClick is false when the view has no click listener, so a button that does nothing
        // fails the test.
        assertTrue(view.performClick());
        idle();
    }

    interface Check {
        boolean holds() throws Exception;
    }

    /** Lets the app run until the check holds (at most about 10 seconds). */
    static void until(Check check) throws Exception {
        // Returns quietly when the check still fails after five rounds, which is why callers
        // assert again right after.
        for (int step = 0; step < 5 && !check.holds(); step++) {
            idle();
        }
    }

    static void idle() {
        for (int i = 0; i < 20; i++) {
            // Moves the main looper's clock 100 ms and runs whatever came due, so 20 rounds make 2
            // s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The real sleep gives other threads time to post their results back before the
                // next round.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it.
                Thread.currentThread().interrupt();
            }
        }
    }

    static String get(String path, String token) throws IOException {
        // Asks the server directly, not through the app, so the answer shows the server's own
        // state.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + token);
        // getInputStream throws on an error status, so get suits only calls expected to succeed;
        // status covers the 401 checks.
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    static int status(String path, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + token);
        // getResponseCode gives the code for error statuses too, without reading the body.
        return connection.getResponseCode();
    }

    static String topFragment(MainActivity main) {
        FragmentManager manager = main.getSupportFragmentManager();
        Fragment shown = AvatarTest.shown(manager);
        // Returns the class name for comparing with the expected fragment, or "none" when
        // AvatarTest.shown returns null.
        return shown == null ? "none" : shown.getClass().getName();
    }
}
