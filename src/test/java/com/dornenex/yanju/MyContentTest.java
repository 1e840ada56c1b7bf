/*
 * Robolectric tests that sign a QQ user in against a stub server, drive the profile tab's uploads
 * and received-messages screens by clicks, and then check both the views and what the server
 * reports over direct HTTP calls. Before each test, the setup clears the EventBus default and
 * starts a new server. It points the app at that server through a system property and installs a
 * platform callback that answers every profile request with qq-fan. After each test, the callback
 * is removed and the server is stopped. The post and texts helpers let a test act as another user
 * and read every shown text under a view.
 */
package com.dornenex.yanju;

import static com.dornenex.yanju.AccountTest.click;
import static com.dornenex.yanju.AccountTest.confirmLatestDialog;
import static com.dornenex.yanju.AccountTest.get;
import static com.dornenex.yanju.AccountTest.idle;
import static com.dornenex.yanju.AccountTest.topFragment;
import static com.dornenex.yanju.AccountTest.until;
import static com.dornenex.yanju.AccountTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.main.MainActivity;
import com.umeng.socialize.UMShareAPI;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * My content and received likes of a signed-in user of the stand-in's data:
 * "路人甲" (QQ open id qq-fan), who uploaded post 504.
 */
@RunWith(RobolectricTestRunner.class)
public class MyContentTest {

    @Before
    public void qqOnDevice() throws Exception {
        // Runs ProTest's reset of EventBus's default instance, so subscribers left by earlier
        // tests in the same process do not also answer this test's events.
        new ProTest().freshEventBus();
        // A fresh stand-in for each test: the uploads and likes of one test do not reach another.
        AccountTest.server = StubServer.start(0);
        // Set again in every test because each test starts its own server, whose base URL may
        // differ from the last one.
        System.setProperty("yanju.base_url", AccountTest.server.baseUrl());
        // The platform's callback, driven by the test: QQ answers with qq-fan's account.
        UMShareAPI.platformApp = (platform, listener) -> {
            // The map carries the open id and nickname the app receives as the QQ profile;
            // onComplete is called at once inside the request, so no platform app is involved.
            Map<String, String> data = new HashMap<>();
            data.put("openid", "qq-fan");
            data.put("name", "路人甲");
            listener.onComplete(platform, UMShareAPI.ACTION_GET_PROFILE, data);
        };
    }

    @After
    public void noPlatform() {
        // The callback lives in a static field, so it is cleared for whatever runs next; stopping
        // the server then drops this test's uploads and likes.
        UMShareAPI.platformApp = null;
        AccountTest.server.stop();
    }

    @Test
    public void myUploadsListAndDelete() throws Exception {
        MainActivity main = AccountTest.signIn();
        // The token the app stored at sign-in lets the test query the server as the same user.
        String token = ((YanJu) main.getApplication()).preferences.getString("app_token", null);
        // Precondition checked before any UI step: the server's data lists post 504 among this
        // user's uploads on the first page of 20.
        assertTrue(get("user/content?type=1&index=1&count=20", token).contains("\"discoverId\":504"));
        click(main.getBinding().mainNav.binding.fourthTab);
        click(view(main, R.id.button_my_uploads));
        assertEquals("com.dornenex.yanju.app.home.my.MyContentFragment", topFragment(main));
        RecyclerView list = (RecyclerView) view(main, 2131232111);
        assertTrue("the upload is listed", texts(list).contains("路人甲"));
        // The like tapped in the list reaches the stand-in as a like (not a favourite).
        click(list.findViewById(R.id.button_like));
        // The server is polled before asserting, since the like may reach it after the click has
        // returned.
        until(() -> get("discover/504", token).contains("\"isLike\":1"));
        assertTrue(get("discover/504", token).contains("\"isLike\":1"));
        // isCollect staying 0 shows the like button did not also favourite the post.
        assertTrue(get("discover/504", token).contains("\"isCollect\":0"));
        // The item's menu offers delete for own uploads; it asks before deleting.
        click(list.findViewById(R.id.button_more));
        // The menu's first action carries the button_copy id, so the test checks its text is the
        // delete string rather than trusting the id.
        TextView delete = ShadowDialog.getLatestDialog().findViewById(R.id.button_copy);
        assertEquals(main.getString(R.string.delete), delete.getText().toString());
        delete.performClick();
        // Lets the confirmation dialog that delete opens appear before confirmLatestDialog accepts
        // it.
        idle();
        confirmLatestDialog();
        until(() -> !texts(list).contains("路人甲"));
        // Checked on the server as well as in the list, so removing only the row from the adapter
        // would not pass.
        assertFalse("the stand-in no longer has the upload",
                get("user/content?type=1&index=1&count=20", token).contains("\"discoverId\":504"));
        assertFalse("the list no longer shows it", texts(list).contains("路人甲"));
    }

    @Test
    public void receivedLikesListAnotherUsersLike() throws Exception {
        // Another user (qq-pro, "会员小鹿") likes qq-fan's post 504 through the stand-in.
        String other = post("user/login", "openId=qq-pro&accountSource=1", null);
        // Keeps only the token from the login JSON: the pattern matches the whole body and
        // replaces it with group 1, so {"token":"abc","x":1} becomes abc; a body without a token
        // key is left unchanged.
        other = other.replaceAll(".*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        // Posted before the app starts, so the first load of the received list already holds this
        // like.
        post("discover/like", "discoverId=504&like=1", other);
        MainActivity main = AccountTest.signIn();
        click(main.getBinding().mainNav.binding.fourthTab);
        click(view(main, R.id.messages_button));
        assertEquals("com.dornenex.yanju.app.profile.ReceivedMessagesFragment", topFragment(main));
        idle();
        // Polls the whole window, since the list's items load after the fragment is shown.
        until(() -> texts(main.getWindow().getDecorView()).contains("会员小鹿"));
        // The tab shown, the received likes, is the one labelled so.
        TextView likesTab = (TextView) view(main, R.id.received_tab);
        assertTrue(likesTab.isSelected());
        assertEquals(main.getString(R.string.received_messages_tab_liked), likesTab.getText().toString());
        assertTrue("the like is listed with who gave it", texts(main.getWindow().getDecorView()).contains("会员小鹿"));

        // A third user (wx-artist, "画画的阿七") likes the post too. The account, read again when the
        // user picks a new avatar, brings the new count to the profile card; the next visit lists that like.
        String third = post("user/login", "openId=wx-artist&accountSource=2", null);
        post("discover/like", "discoverId=504&like=1", third.replaceAll(".*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1"));
        click(view(main, R.id.button_back));
        AccountTest.openAccount(main);
        // The row's click starts an activity for a result, which the test answers below with a
        // picture file.
        click(view(main, R.id.logout_row));
        java.io.File picture = new java.io.File(main.getCacheDir(), "picked.png");
        // A real file is copied from the server's data so the app can read it through the file URI
        // given back.
        java.nio.file.Files.copy(java.nio.file.Paths.get("stubs/server/data/images/green.png"), picture.toPath());
        // receiveResult needs the exact intent the app started for a result; RESULT_OK with the
        // file URI plays the user's pick.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
        // Gives the app time to handle the result and make its server calls before the messages
        // page is opened again.
        idle();
        click(main.getBinding().mainNav.binding.fourthTab);
        click(view(main, R.id.messages_button));
        until(() -> texts(main.getWindow().getDecorView()).contains("画画的阿七"));
        assertTrue("the new like is listed", texts(main.getWindow().getDecorView()).contains("画画的阿七"));
    }

    @Test
    public void batchDownloadWithoutProOpensPro() {
        // qq-fan's pro time ended in 2020.
        MainActivity main = AccountTest.signIn();
        click(main.getBinding().mainNav.binding.fourthTab);
        click(view(main, R.id.button_my_uploads));
        // qq-fan is not pro in the server's data, so the download button opens the pro page
        // instead.
        click(((RecyclerView) view(main, 2131232111)).findViewById(R.id.button_download));
        assertEquals("com.dornenex.yanju.app.pro.ProFragment", topFragment(main));
    }

    /**
     * Unlike ProfileTest.post, this sends an optional bearer token so a test can act as another
     * signed-in user; a 4xx or 5xx status makes getInputStream throw an IOException.
     */
    static String post(String path, String form, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(AccountTest.server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The texts shown under a view. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Depth-first, parent before children, in child order; isShown also checks ancestors, so
        // nothing under a hidden group is added even though it is still walked.
        if (root instanceof TextView && root.isShown()) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
