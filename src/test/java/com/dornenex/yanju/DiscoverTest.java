/*
 * Robolectric tests for the discover feed, the post sheet, the uploader card and the WorkManager
 * retry workers. Each test gets a fresh StubServer, reached by the app through a loopback Relay so
 * the test can cut the network. startServer installs a test WorkManager that uses the app's worker
 * factory and a synchronous executor, starts the server and relay, and points the app's base URL
 * at the relay. stopServer closes both. Tests launch MainActivity with main(), open the feed with
 * openDiscover, and read it through shownIds and itemFor. They check server state with call, which
 * goes straight to the server and so still works while the relay is down. Offline tests take the
 * relay down, find the enqueued request by tag with workOf, bring the relay up, and then release
 * the work through the WorkManager test driver.
 */
package com.dornenex.yanju;

import static com.dornenex.yanju.StickerTest.itemOf;
import static com.dornenex.yanju.StickerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.dornenex.yanju.app.home.discover.HomeDiscoverFragment;
import com.dornenex.yanju.data.worker.HomeDiscoverChangeFavoriteWorker;
import com.dornenex.yanju.data.worker.HomeDiscoverChangeLikeWorker;
import com.dornenex.yanju.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import unnamed.StickerImageItem;
import com.dornenex.yanju.app.home.sticker.HomeStickerDetailFragment;
import com.dornenex.yanju.app.home.upload.HomeUploaderDialog;
import com.dornenex.yanju.data.worker.DeleteWorker;
import com.dornenex.yanju.data.worker.ReportWorker;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import org.robolectric.shadows.ShadowDialog;
import unnamed.DiscoverItem;
import unnamed.HomeDiscoverListAdapter;

/**
 * The discover feed, the uploader card and the retry workers: hot and new
 * posts of the stand-in, likes and favourites that reach it, reports, the pro-only batch download,
 * a sticker post's image opening its pack; likes, favourites, reports and deletes made while the
 * server is away are run by their workers (through the app's Hilt worker factory) once it is back.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    /**
     * A new server is started for each test in startServer, so state the app changes in one test
     * is not seen by the next.
     */
    private StubServer server;
    /** The app talks to the stand-in through this relay, so the test can take the server away. */
    private Relay relay;

    @Before
    public void startServer() throws Exception {
        new ProTest().freshEventBus();
        // WorkManager as the app configures it (its Hilt worker factory), run by the test driver.
        YanJu app = (YanJu) org.robolectric.RuntimeEnvironment.getApplication();
        // The worker factory comes from the app's own WorkManager configuration, so the workers
        // are built with their real dependencies. SynchronousExecutor runs each started worker on
        // the calling thread.
        androidx.work.Configuration configuration = new androidx.work.Configuration.Builder()
                .setWorkerFactory(app.getWorkManagerConfiguration().getWorkerFactory())
                .setExecutor(new androidx.work.testing.SynchronousExecutor())
                .build();
        // This must run before any activity is built, so that WorkManager.getInstance in the tests
        // returns this test instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, configuration);
        // Port 0 lets the server take any free port. The relay is told which one.
        server = StubServer.start(0);
        relay = new Relay(server.port());
        // The app is given the relay's port, not the server's. That way down() cuts the app off
        // while call() still reaches the server directly.
        System.setProperty("yanju.base_url", "http://127.0.0.1:" + relay.port + "/");
    }

    @After
    public void stopServer() throws IOException {
        // The relay's listening socket is closed before the server stops.
        relay.close();
        server.stop();
    }

    @Test
    public void feedShowsHotAndNewPosts() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        HomeDiscoverFragment discover = openDiscover(main);
        RecyclerView list = discover.requireView().findViewById(R.id.images);
        // Both tabs' first pages are fetched without a token, straight from the server, as the
        // expected contents.
        List<Long> hot = ids(call("GET", "discover/hot?index=1&count=20", null, null));
        List<Long> newest = ids(call("GET", "discover/new?index=1&count=20", null, null));
        // If hot and new were equal, the tab switch below could pass without the list changing.
        assertFalse(hot.equals(newest));
        waitFor(() -> shownIds(list).equals(hot), "the hot posts show");
        JsonObject first = serverPost(hot.get(0), null);
        // The post's item view must carry the uploader's nickname as the server reports it.
        assertTrue("the post shows its uploader", StickerTest.findText(itemFor(list, hot.get(0)), first.get("userNickname").getAsString()) != null);
        // discoverButton is the new-posts tab, as its label check below confirms.
        discover.requireView().findViewById(R.id.discoverButton).performClick();
        waitFor(() -> shownIds(list).equals(newest), "the new tab shows the newest posts");
        // Each tab's label says which posts it shows.
        assertEquals(discover.getString(R.string.discover_tab_new), ((TextView) discover.requireView().findViewById(R.id.discoverButton)).getText().toString());
        assertEquals(discover.getString(R.string.discover_tab_hot), ((TextView) discover.requireView().findViewById(R.id.primaryColorButton)).getText().toString());
        // The tab shown stands out from the other.
        org.junit.Assert.assertNotEquals(((android.graphics.drawable.ColorDrawable) discover.requireView().findViewById(R.id.discoverButton).getBackground().getCurrent()).getColor(),
                ((android.graphics.drawable.ColorDrawable) discover.requireView().findViewById(R.id.primaryColorButton).getBackground().getCurrent()).getColor());
        discover.requireView().findViewById(R.id.primaryColorButton).performClick();
        waitFor(() -> shownIds(list).equals(hot), "back on the hot tab");
    }

    @Test
    public void likeAndFavouriteReachTheServer() throws IOException {
        // signIn stores the token before openDiscover, so the feed is loaded as this user.
        String token = signIn(main());
        HomeDiscoverFragment discover = openDiscover(mainActivity);
        RecyclerView list = discover.requireView().findViewById(R.id.images);
        // A post with neither a like nor a favourite is picked, so each click turns its flag from
        // 0 to 1 on the server.
        long id = notLikedHotPost(token).get("discoverId").getAsLong();
        waitFor(() -> shownIds(list).contains(id), "the post shows");
        itemFor(list, id).findViewById(R.id.button_like).performClick();
        waitFor(() -> serverPost(id, token).get("isLike").getAsInt() == 1, "the like reaches the server");
        // The like button shows the like: its picture's tint follows the selected state.
        waitFor(() -> itemFor(list, id).findViewById(R.id.button_like).isSelected(), "the like button is selected");
        android.widget.ImageView like = itemFor(list, id).findViewById(R.id.button_like);
        // The tint for the button's current drawable state must differ from the default tint.
        // Otherwise the selected like would look the same as an unselected one.
        assertTrue(like.getDrawable() != null && like.getImageTintList().getColorForState(like.getDrawableState(), 0) != like.getImageTintList().getDefaultColor());
        itemFor(list, id).findViewById(R.id.button_favorite).performClick();
        waitFor(() -> serverPost(id, token).get("isCollect").getAsInt() == 1, "the favourite reaches the server");
        // Another user likes the post on the server; after a refresh the post shows the server's count.
        String other = JsonParser.parseString(call("POST", "user/login", null, "openId=qq-pro&accountSource=1"))
                .getAsJsonObject().get("token").getAsString();
        // The other account's like goes straight to the server, bypassing the relay and the app.
        call("POST", "discover/like", other, "discoverId=" + id + "&like=1");
        // The expected count is read after both likes, so the refreshed item must show the total
        // from the server, not a value the app kept locally.
        refresh(discover);
        String likes = String.valueOf(serverPost(id, token).get("likeNum").getAsInt());
        waitFor(() -> shownIds(list).contains(id) && itemFor(list, id) != null
                && String.valueOf(((TextView) itemFor(list, id).findViewById(R.id.text_like)).getText()).equals(likes),
                "the refreshed feed shows the likes");
    }

    @Test
    public void likeAndFavouriteMadeOfflineAreRetriedByTheirWorkers() throws Exception {
        String token = signIn(main());
        HomeDiscoverFragment discover = openDiscover(mainActivity);
        RecyclerView list = discover.requireView().findViewById(R.id.images);
        long id = notLikedHotPost(token).get("discoverId").getAsLong();
        waitFor(() -> shownIds(list).contains(id), "the post shows");
        // The relay goes down before the clicks, so both requests fail and are handed to their
        // workers.
        relay.down();
        itemFor(list, id).findViewById(R.id.button_like).performClick();
        itemFor(list, id).findViewById(R.id.button_favorite).performClick();
        WorkManager work = WorkManager.getInstance(mainActivity);
        // A lambda cannot assign a local variable, so one-element arrays keep the lists found
        // inside the polling condition for use after it.
        List<WorkInfo>[] likes = new List[1];
        List<WorkInfo>[] favourites = new List[1];
        waitFor(() -> !(likes[0] = workOf(work, HomeDiscoverChangeLikeWorker.class)).isEmpty()
                && !(favourites[0] = workOf(work, HomeDiscoverChangeFavoriteWorker.class)).isEmpty(),
                "the like and the favourite are handed to their workers");
        WorkInfo like = likes[0].get(0);
        WorkInfo favourite = favourites[0].get(0);
        // The like waits for its constraints. It has not run yet.
        assertEquals(WorkInfo.State.ENQUEUED, like.getState());
        // A network without the server: the like is kept for a later try, not dropped.
        WorkManagerTestInitHelper.getTestDriver(mainActivity).setAllConstraintsMet(like.getId());
        waitFor(() -> workInfo(work, like).getRunAttemptCount() == 1 && workState(work, like) != WorkInfo.State.RUNNING,
                "the worker tried once");
        // After one failed attempt, the like goes back to ENQUEUED instead of FAILED, and the
        // server still shows no like.
        assertEquals(WorkInfo.State.ENQUEUED, workState(work, like));
        assertEquals(0, serverPost(id, token).get("isLike").getAsInt());
        // The server is back: both reach it.
        relay.up();
        // The retry sits behind a backoff delay, so the delay is cleared as well as the
        // constraints. The favourite has never run, so it needs only its constraints.
        WorkManagerTestInitHelper.getTestDriver(mainActivity).setInitialDelayMet(like.getId());
        WorkManagerTestInitHelper.getTestDriver(mainActivity).setAllConstraintsMet(like.getId());
        WorkManagerTestInitHelper.getTestDriver(mainActivity).setAllConstraintsMet(favourite.getId());
        waitFor(() -> workState(work, like) == WorkInfo.State.SUCCEEDED && workState(work, favourite) == WorkInfo.State.SUCCEEDED,
                "the workers succeed");
        JsonObject post = serverPost(id, token);
        assertEquals(1, post.get("isLike").getAsInt());
        assertEquals(1, post.get("isCollect").getAsInt());
    }

    @Test
    public void tappingAnImageOfAStickerPostOpensItsPackAtThatSticker() throws IOException {
        HomeDiscoverFragment discover = openDiscover(main());
        RecyclerView list = discover.requireView().findViewById(R.id.images);
        // Post 503 of the stand-in shares stickers of pack 21.
        JsonObject post = serverPost(503, null);
        // In the stub data, post 503 has resType 2, which the test treats as a sticker post.
        assertEquals(2, post.get("resType").getAsInt());
        waitFor(() -> shownIds(list).contains(503L), "the sticker post shows");
        RecyclerView images = itemFor(list, 503L).findViewById(R.id.image_list);
        waitFor(() -> images.findViewHolderForAdapterPosition(1) != null, "the post shows its stickers");
        // The tapped sticker is at position 1. The same index must arrive as target_position.
        images.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavController navigation = mainActivity.getNavController();
        assertEquals(R.id.dest_home_sticker_detail, navigation.getCurrentDestination().getId());
        android.os.Bundle arguments = navigation.getCurrentBackStackEntry().getArguments();
        // The destination opens at the post's packageId, passed as category_id.
        assertEquals(post.get("packageId").getAsLong(), arguments.getLong("category_id"));
        assertEquals(1, arguments.getInt("target_position"));
    }

    @Test
    public void reportFromThePostSheetReachesTheServer() throws IOException {
        HomeDiscoverFragment discover = openDiscover(main());
        RecyclerView list = discover.requireView().findViewById(R.id.images);
        waitFor(() -> !shownIds(list).isEmpty(), "the posts show");
        // The second shown post is reported, not the first.
        long id = shownIds(list).get(1);
        itemFor(list, id).findViewById(R.id.button_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The reasons sheet: the third reason, labelled as the type it sends.
        assertEquals(mainActivity.getString(R.string.report_reason_3), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.button_reason_4)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.button_reason_4).performClick();
        // server.reports() lists the report bodies the server received. The first one must name
        // the shown post with contentType 1.
        waitFor(() -> !server.reports().isEmpty(), "the report reaches the server");
        JsonObject report = server.reports().get(0);
        assertEquals(id, report.get("contentId").getAsLong());
        assertEquals(1, report.get("contentType").getAsInt());
        assertEquals("the third reason", 3, report.get("reportType").getAsInt());
        // The report went through directly, so no ReportWorker was enqueued.
        assertTrue("nothing left to retry", workOf(WorkManager.getInstance(mainActivity), ReportWorker.class).isEmpty());
    }

    @Test
    public void shareRowOfThePostSheetSharesToTheAppItNames() throws Exception {
        HomeDiscoverFragment discover = openDiscover(main());
        // Weibo is installed: a share to it goes straight to its package.
        android.content.ComponentName weibo = new android.content.ComponentName("com.sina.weibo", "com.sina.weibo.ShareActivity");
        shadowOf(mainActivity.getPackageManager()).addActivityIfNotPresent(weibo);
        android.content.IntentFilter send = new android.content.IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("image/*");
        shadowOf(mainActivity.getPackageManager()).addIntentFilterForActivity(weibo, send);
        RecyclerView list = discover.requireView().findViewById(R.id.images);
        waitFor(() -> !shownIds(list).isEmpty(), "the posts show");
        itemFor(list, shownIds(list).get(0)).findViewById(R.id.button_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.button_weibo).getRootView();
        java.util.ArrayList<View> rows = new java.util.ArrayList<>();
        // Exactly one view in the sheet may carry the target's name, so the click below hits that
        // row.
        sheet.findViewsWithText(rows, "Weibo", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, rows.size());
        // FileProvider keeps the folders of the first test that shared; this test's are new, as in a fresh process.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        rows.get(0).performClick();
        // Robolectric records started activities instead of launching them. The share intent must
        // be ACTION_SEND and addressed to the target's package.
        Intent shared = shadowOf(mainActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.sina.weibo", shared.getPackage());
    }

    @Test
    public void batchDownloadOpensTheProScreenForAUserWhoIsNotPro() throws IOException {
        signIn(main());
        HomeDiscoverFragment discover = openDiscover(mainActivity);
        RecyclerView list = discover.requireView().findViewById(R.id.images);
        // The click waits until the view model's flowResults, which the assertion message names as
        // the pro state, is known. Clicking earlier could be judged before the user's status is
        // loaded.
        waitFor(() -> !shownIds(list).isEmpty() && discover.getViewModel().flowResults.getValue() != null,
                "the posts and the pro state are known");
        itemFor(list, shownIds(list).get(0)).findViewById(R.id.button_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavController navigation = mainActivity.getNavController();
        assertEquals(R.id.dest_pro, navigation.getCurrentDestination().getId());
        // The pro screen is told where it was opened from, through its position argument.
        assertEquals("batch_download", navigation.getCurrentBackStackEntry().getArguments().getString("position"));
    }

    @Test
    public void theFeedLoadsAgainAfterASignInFromTheHomeScreen() throws Exception {
        MainActivity main = main();
        RecyclerView list = openDiscover(main).requireView().findViewById(R.id.images);
        waitFor(() -> !shownIds(list).isEmpty(), "the hot posts show");
        // Uploading needs an account: the Home screen's upload button opens the sign-in. A QQ
        // sign-in clears the cached posts; back on the Home screen the feed loads again, as the
        // user sees it: post 501 is one the stand-in's qq-pro liked.
        AccountTest.openId = "qq-pro";
        new AccountTest().qqOnDevice();
        try {
            AccountTest.click(main.findViewById(R.id.button_add));
            AccountTest.signInHere(main);
        } finally {
            // The platform is removed in finally, so a failed sign-in does not leave it in place
            // for later tests.
            new AccountTest().noPlatform();
        }
        // The shown fragment is looked up again each poll, because the reload may replace the feed
        // fragment instead of reusing it.
        waitFor(() -> StickerTest.shownFragment(main) instanceof HomeDiscoverFragment && !shownIds(((HomeDiscoverFragment)
                StickerTest.shownFragment(main)).requireView().findViewById(R.id.images)).isEmpty(), "the posts show again");
        RecyclerView again = StickerTest.shownFragment(main).requireView().findViewById(R.id.images);
        // Post 501 shows as liked only if the reload sent qq-pro's token.
        assertTrue("the reload carries the user's token", itemFor(again, 501L).findViewById(R.id.button_like).isSelected());
    }

    @Test
    public void batchDownloadOpensTheProScreenAfterASignOut() throws Exception {
        // The stand-in's qq-pro is pro; signed out, the same phone is a guest's.
        AccountTest.openId = "qq-pro";
        new AccountTest().qqOnDevice();
        MainActivity main;
        try {
            // AccountTest.signIn returns the activity that is signed in, and the test carries on
            // with it.
            main = AccountTest.signIn(main());
        } finally {
            new AccountTest().noPlatform();
        }
        AccountTest.openAccount(main);
        AccountTest.click(AccountTest.view(main, R.id.button_sign_out));
        // The sign-out asks for confirmation, so the dialog is accepted.
        AccountTest.confirmLatestDialog();
        HomeDiscoverFragment discover = openDiscover(main);
        RecyclerView list = discover.requireView().findViewById(R.id.images);
        waitFor(() -> !shownIds(list).isEmpty(), "the posts show");
        itemFor(list, shownIds(list).get(0)).findViewById(R.id.button_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a guest is not pro", R.id.dest_pro, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void batchDownloadOfAProUserSaves() throws IOException {
        // A pro account logs in directly, and its token is stored before main(), so the app starts
        // out signed in as that user.
        String token = JsonParser.parseString(call("POST", "user/login", null, "openId=qq-pro&accountSource=1"))
                .getAsJsonObject().get("token").getAsString();
        ((YanJu) org.robolectric.RuntimeEnvironment.getApplication()).preferences.edit().putString("app_token", token).commit();
        HomeDiscoverFragment discover = openDiscover(main());
        RecyclerView list = discover.requireView().findViewById(R.id.images);
        waitFor(() -> !shownIds(list).isEmpty() && discover.getViewModel().flowResults.getValue() != null,
                "the posts and the pro state are known");
        itemFor(list, shownIds(list).get(0)).findViewById(R.id.button_download).performClick();
        org.robolectric.shadows.ShadowContentResolver resolver = shadowOf(mainActivity.getContentResolver());
        waitFor(() -> !resolver.getInsertStatements().isEmpty(), "the post's images are saved to the gallery");
        // A pro user's download saves straight to the gallery and never navigates to the pro
        // screen.
        assertFalse("no pro page for a pro user", mainActivity.getNavController().getCurrentDestination().getId() == R.id.dest_pro);
    }

    @Test
    public void whenTheFeedFailsATapOnTheOverlayRetriesAndAPullDownReloads() throws IOException {
        HomeDiscoverFragment discover = openDiscover(main());
        RecyclerView list = discover.requireView().findViewById(R.id.images);
        waitFor(() -> !shownIds(list).isEmpty(), "the hot posts show");
        // The server goes away before the new tab's first page.
        relay.down();
        discover.requireView().findViewById(R.id.discoverButton).performClick();
        View error = discover.requireView().findViewById(R.id.errorView);
        waitFor(error::isShown, "the error overlay shows");
        relay.up();
        int[] at = new int[2];
        error.getLocationInWindow(at);
        // A dy of 0 gives a plain tap at the centre of the error overlay.
        touch(at[0] + error.getWidth() / 2, at[1] + error.getHeight() / 2, 0);
        // The expected newest posts are fetched after the relay is back up, straight from the
        // server.
        List<Long> newest = ids(call("GET", "discover/new?index=1&count=20", null, null));
        waitFor(() -> shownIds(list).equals(newest), "the tap retries and the new posts load");
        assertFalse("the overlay is gone", error.isShown());
        list.getLocationInWindow(at);
        // The finger goes down 40 px below the list's top edge and drags 600 px, which the
        // SwipeRefreshLayout must take as a pull-down.
        touch(at[0] + list.getWidth() / 2, at[1] + 40, 600);
        assertTrue("a pull-down on the list starts the refresh", ((SwipeRefreshLayout) discover.requireView().findViewById(R.id.refreshLayout)).isRefreshing());
    }

    /** A finger on the screen: down at (x, y), moved down by dy in steps, and up. */
    private void touch(float x, float y, int dy) {
        // Events go to the decor view, so they are routed through the view hierarchy as a real
        // touch would be.
        View root = mainActivity.getWindow().getDecorView();
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The drag is sent as ten move events, each at dy * step / 10. For dy 600 that gives y+60,
        // y+120 … y+600, 10 ms apart. When dy is 0 the loop is skipped, making a tap.
        for (int step = 1; step <= 10 && dy > 0; step++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + step * 10, android.view.MotionEvent.ACTION_MOVE, x, y + dy * step / 10f, 0));
        }
        // The up event lands at the final position 120 ms after the down.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        // Idling the main looper lets the click or refresh the touch started run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void uploaderCardReportIsRetriedByItsWorker() throws Exception {
        MainActivity main = main();
        HomeStickerDetailFragment detail = StickerTest.openPack(main, "猫");
        waitFor(() -> detail.getViewModel().currentSticker.getValue() != null, "a sticker shows");
        StickerImageItem sticker = (StickerImageItem) detail.getViewModel().currentSticker.getValue();
        detail.requireView().findViewById(R.id.sticker_edit_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HomeUploaderDialog card = null;
        // The uploader card is found among the detail fragment's child fragments. If there are
        // several matches, the last one wins.
        for (Fragment fragment : detail.getChildFragmentManager().getFragments()) {
            if (fragment instanceof HomeUploaderDialog) {
                card = (HomeUploaderDialog) fragment;
            }
        }
        assertTrue("the uploader card opens", card != null);
        assertEquals(sticker.uploader.name, String.valueOf(((TextView) card.requireView().findViewById(R.id.text_name)).getText()));
        // The introduction is the uploader's bio in the stand-in's users.
        String bio = null;
        // The expected bio is read from the server's users.json, relative to the working
        // directory, for the user whose nickname matches the sticker's uploader.
        for (com.google.gson.JsonElement user : JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/data/users.json")), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("nickname").getAsString().equals(sticker.uploader.name)) bio = user.getAsJsonObject().get("bio").getAsString();
        }
        assertEquals(bio, String.valueOf(((TextView) card.requireView().findViewById(R.id.introduction_text)).getText()));
        // The relay goes down after the card has loaded, so only the report request fails.
        relay.down();
        card.requireView().findViewById(R.id.button_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_reason_1).performClick();
        WorkManager work = WorkManager.getInstance(main);
        List<WorkInfo>[] infos = new List[1];
        waitFor(() -> !(infos[0] = workOf(work, ReportWorker.class)).isEmpty(), "the report is handed to its worker");
        // While the relay is down the server has received no report, so the report can only reach
        // it through the worker.
        assertTrue(server.reports().isEmpty());
        relay.up();
        WorkManagerTestInitHelper.getTestDriver(main).setAllConstraintsMet(infos[0].get(0).getId());
        waitFor(() -> workState(work, infos[0].get(0)) == WorkInfo.State.SUCCEEDED, "the worker succeeds");
        assertEquals(1, server.reports().size());
        // The report the worker sends names the sticker shown, by its id.
        assertEquals(sticker.id, server.reports().get(0).get("contentId").getAsLong());
    }

    @Test
    public void deleteMadeOfflineIsRetriedByItsWorker() throws Exception {
        // qq-fan ("路人甲") signs in through QQ and deletes the post they uploaded (504) from my content.
        com.umeng.socialize.UMShareAPI.platformApp = (platform, listener) -> {
            java.util.Map<String, String> data = new java.util.HashMap<>();
            data.put("openid", "qq-fan");
            data.put("name", "路人甲");
            listener.onComplete(platform, com.umeng.socialize.UMShareAPI.ACTION_GET_PROFILE, data);
        };
        try {
            MainActivity main = AccountTest.signIn();
            String token = ((YanJu) main.getApplication()).preferences.getString("app_token", null);
            // Before the delete, the server still serves post 504 to this user.
            assertEquals(504, serverPost(504, token).get("discoverId").getAsLong());
            AccountTest.click(main.getBinding().mainNav.binding.fourthTab);
            AccountTest.click(AccountTest.view(main, R.id.button_my_uploads));
            RecyclerView list = (RecyclerView) AccountTest.view(main, 2131232111);
            waitFor(() -> list.findViewById(R.id.button_more) != null, "my upload is listed");
            AccountTest.click(list.findViewById(R.id.button_more));
            // The sheet's button_copy opens the confirmation dialog.
            ShadowDialog.getLatestDialog().findViewById(R.id.button_copy).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The relay goes down after the dialog is open but before it is confirmed, so the
            // delete request fails and is handed to DeleteWorker.
            relay.down();
            AccountTest.confirmLatestDialog();
            WorkManager work = WorkManager.getInstance(main);
            List<WorkInfo>[] deletes = new List[1];
            waitFor(() -> !(deletes[0] = workOf(work, DeleteWorker.class)).isEmpty(), "the delete is handed to its worker");
            // While the delete is only queued, the server still has the post.
            assertEquals(504, serverPost(504, token).get("discoverId").getAsLong());
            relay.up();
            WorkManagerTestInitHelper.getTestDriver(main).setAllConstraintsMet(deletes[0].get(0).getId());
            waitFor(() -> workState(work, deletes[0].get(0)) == WorkInfo.State.SUCCEEDED, "the worker succeeds");
            // getResponseCode is used instead of reading the body, because reading a 404 through
            // getInputStream would throw.
            HttpURLConnection gone = (HttpURLConnection) new URL(server.baseUrl() + "discover/504").openConnection();
            assertEquals("the stand-in no longer has the post", 404, gone.getResponseCode());
        } finally {
            com.umeng.socialize.UMShareAPI.platformApp = null;
        }
    }

    // ---- helpers

    private MainActivity mainActivity;

    /**
     * Keeps the activity in mainActivity for the helpers and tests that use the field. Idles the
     * main looper so the first navigation has settled.
     */
    private MainActivity main() {
        mainActivity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return mainActivity;
    }

    /** Signs in on the stand-in as a user who is not pro and stores the token as sign-in does. */
    private String signIn(MainActivity main) throws IOException {
        // The sign-in call goes straight to the server, skipping the app's login screen. The token
        // is then stored in the preference the app reads.
        String token = JsonParser.parseString(call("POST", "user/login", null, "openId=qq-fan&accountSource=1"))
                .getAsJsonObject().get("token").getAsString();
        ((YanJu) main.getApplication()).preferences.edit().putString("app_token", token).commit();
        return token;
    }

    /** The Home tab of the bottom bar, which shows the feed. */
    static HomeDiscoverFragment openDiscover(MainActivity main) {
        // The first tab is clicked only once the navigation has left the launch destination.
        waitFor(() -> main.getNavController().getCurrentDestination().getId() != R.id.dest_launch, "the main screen leaves its launch page");
        main.getBinding().mainNav.binding.firstTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = StickerTest.shownFragment(main);
        // The failure message names the fragment that is actually shown.
        assertTrue("the feed shows: " + shown, shown instanceof HomeDiscoverFragment);
        return (HomeDiscoverFragment) shown;
    }

    /**
     * Starts a refresh as a pull-down would. setRefreshing alone does not notify the listener, so
     * the private mListener is read through reflection and called directly.
     */
    static void refresh(HomeDiscoverFragment discover) {
        SwipeRefreshLayout layout = discover.requireView().findViewById(R.id.refreshLayout);
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            // The spinner is set first, so the layout is in its refreshing state when the listener
            // runs.
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads the work's state again from WorkManager by id. The WorkInfo passed in is a snapshot,
     * so its own state may be out of date.
     */
    static WorkInfo.State workState(WorkManager work, WorkInfo info) {
        return workInfo(work, info).getState();
    }

    static WorkInfo workInfo(WorkManager work, WorkInfo info) {
        try {
            // get() blocks on the future. Any failure becomes an AssertionError, so the helper can
            // be used inside polling lambdas.
            return work.getWorkInfoById(info.getId()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static List<WorkInfo> workOf(WorkManager work, Class<?> worker) {
        try {
            // WorkManager tags each request with its worker's class name, so the class finds all
            // requests of that worker.
            return work.getWorkInfosByTag(worker.getName()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject notLikedHotPost(String token) throws IOException {
        // Only the first five hot posts are searched, as seen by the given token. If none has both
        // flags at 0, the test fails here.
        JsonArray posts = JsonParser.parseString(call("GET", "discover/hot?index=1&count=5", token, null)).getAsJsonArray();
        for (int i = 0; i < posts.size(); i++) {
            JsonObject post = posts.get(i).getAsJsonObject();
            if (post.get("isLike").getAsInt() == 0 && post.get("isCollect").getAsInt() == 0) {
                return post;
            }
        }
        throw new AssertionError("no post to like");
    }

    /**
     * Reads a post as the given user sees it, so isLike and isCollect are that user's. A null
     * token reads it without signing in.
     */
    private JsonObject serverPost(long id, String token) {
        try {
            return JsonParser.parseString(call("GET", "discover/" + id, token, null)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The ids of the posts the list holds, in order. */
    static List<Long> shownIds(RecyclerView list) {
        // An empty list comes back while the feed adapter is missing, so polls on it keep waiting.
        List<Long> ids = new java.util.ArrayList<>();
        HomeDiscoverListAdapter adapter = feedAdapter(list);
        if (adapter != null) {
            for (Object item : adapter.getCurrentList()) {
                ids.add(((DiscoverItem) item).id);
            }
        }
        return ids;
    }

    static HomeDiscoverListAdapter feedAdapter(RecyclerView list) {
        // The feed's ConcatAdapter may hold other adapters besides the posts. Only the first
        // HomeDiscoverListAdapter is returned.
        if (!(list.getAdapter() instanceof ConcatAdapter)) {
            return null;
        }
        for (RecyclerView.Adapter<?> adapter : ((ConcatAdapter) list.getAdapter()).getAdapters()) {
            if (adapter instanceof HomeDiscoverListAdapter) {
                return (HomeDiscoverListAdapter) adapter;
            }
        }
        return null;
    }

    /** The item view of a post, scrolled into view. */
    static View itemFor(RecyclerView list, long id) {
        // Adds up the item counts of the adapters before the feed adapter. For example, a single
        // one-item adapter ahead makes the post at list index 2 appear at adapter position 3.
        int offset = 0;
        for (RecyclerView.Adapter<?> adapter : ((ConcatAdapter) list.getAdapter()).getAdapters()) {
            if (adapter instanceof HomeDiscoverListAdapter) {
                break;
            }
            offset += adapter.getItemCount();
        }
        int position = offset + shownIds(list).indexOf(id);
        // Scrolling and then idling the looper for 100 ms gives the RecyclerView time to bind that
        // position. A holder that is still unbound gives null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Takes the discoverId of each post in a JSON array, in order, for comparison with shownIds.
     */
    static List<Long> ids(String posts) {
        List<Long> ids = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement post : JsonParser.parseString(posts).getAsJsonArray()) {
            ids.add(post.getAsJsonObject().get("discoverId").getAsLong());
        }
        return ids;
    }

    /** A call to the stand-in itself, for the test's own checks. */
    String call(String method, String path, String token, String form) throws IOException {
        // server.baseUrl() goes straight to the server, not through the relay, so these checks
        // work even while the app is cut off.
        return request(server.baseUrl() + path, method, token, form);
    }

    /**
     * A token is sent as a Bearer Authorization header. A form body is sent URL-encoded and turns
     * the connection into an output request. The response is read as UTF-8, and an error status
     * throws an IOException from getInputStream.
     */
    static String request(String url, String method, String token, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A TCP relay on a fixed loopback port: down() refuses connections, up() passes them on again. */
    static final class Relay {
        /**
         * The relay's port is picked once in the constructor. up() binds this same port again, so
         * the app's base URL stays valid.
         */
        final int port;
        private final int target;
        /**
         * volatile, because start() replaces the socket on the test thread while down() and
         * close() read it.
         */
        private volatile ServerSocket socket;
        /**
         * The accept thread adds sockets while down() iterates and clears the list on the test
         * thread. A copy-on-write list tolerates that.
         */
        private final List<Socket> open = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** A slow network: how long each part of a request waits before it goes on (0: none). */
        volatile long lag;

        Relay(int target) throws IOException {
            this.target = target;
            // Port 0 with a backlog of 50 on loopback picks any free port and accepts only local
            // connections.
            ServerSocket first = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            this.port = first.getLocalPort();
            start(first);
        }

        /** Refuses new connections and cuts the open ones (the server is gone). */
        void down() throws IOException {
            // Closing the listening socket makes the blocked accept throw. The accept loop then
            // sees isClosed and ends.
            socket.close();
            for (Socket s : open) {
                s.close();
            }
            open.clear();
        }

        void up() throws IOException {
            // SO_REUSEADDR is set before bind, so the port just closed can be bound again at once.
            ServerSocket again = new ServerSocket();
            again.setReuseAddress(true);
            again.bind(new java.net.InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            start(again);
        }

        void close() throws IOException {
            socket.close();
        }

        private void start(ServerSocket listening) {
            socket = listening;
            Thread accept = new Thread(() -> {
                // The loop is tied to the socket it was started with, so a later start() begins a
                // new thread and this one ends.
                while (!listening.isClosed()) {
                    try {
                        Socket client = listening.accept();
                        // Each accepted client gets its own upstream connection to the server.
                        // Both sockets are tracked so down() can cut them.
                        Socket upstream = new Socket(InetAddress.getLoopbackAddress(), target);
                        open.add(client);
                        open.add(upstream);
                        // One pump runs per direction. The lag is applied only from the app to the
                        // server.
                        pump(client, upstream, lag);
                        pump(upstream, client, 0);
                    } catch (IOException e) {
                        // closed
                    }
                }
            }, "relay");
            accept.setDaemon(true);
            accept.start();
        }

        private static void pump(Socket from, Socket to, long lag) {
            Thread t = new Thread(() -> {
                try (InputStream in = from.getInputStream(); OutputStream out = to.getOutputStream()) {
                    byte[] buffer = new byte[8192];
                    // Copies chunk by chunk until read reports end of stream. Each chunk waits lag
                    // milliseconds first, and 0 means no wait.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        Thread.sleep(lag);
                        out.write(buffer, 0, n);
                    }
                } catch (IOException | InterruptedException e) {
                    // connection ended
                } finally {
                    try {
                        // shutdownOutput half-closes the receiving socket, so the other side sees
                        // end of stream while the reverse pump can still finish.
                        to.shutdownOutput();
                    } catch (IOException e) {
                        // already closed
                    }
                }
            }, "relay-pump");
            t.setDaemon(true);
            t.start();
        }
    }
}
