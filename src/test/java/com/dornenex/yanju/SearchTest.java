/*
 * Drives the search screen of MainActivity under Robolectric against the stub server that
 * StandInServerTest starts once for the class. Each test opens search through openSearch and acts
 * on the keyword field, the trending list or the tab buttons. It then advances the main looper
 * with waitFor or assertResults until the views settle. Result rows come from the
 * PaginationListAdapter inside the result list's ConcatAdapter and are reduced to ids, so they can
 * be compared with ids that server() fetches for the same query. failedSearchOffersRetry stops the
 * shared server and restarts it on the same port, so later tests keep the base URL set at class
 * start.
 */
package com.dornenex.yanju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.search.HomeSearchFragment;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;
import com.dornenex.yanju.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import unnamed.BackgroundItem;
import unnamed.DiscoverItem;
import unnamed.HomeAvatarEntity;
import unnamed.HomeSearchTrendingItem;
import unnamed.StickerImageItem;
import unnamed.WallpaperItem;

/**
 * Search: from Home's search button, a trending keyword of the stand-in fills the five
 * result tabs with the stand-in's matches; a keyword nothing matches shows the empty tip.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends StandInServerTest {

    /**
     * Raw view ids passed to findViewById. LIST_RESULT and ERROR_VIEW carry the same numbers that
     * StickerTest writes literally for its pack list and its error view.
     */
    private static final int BUTTON_SEARCH = 2131231166;
    private static final int LIST_TRENDING = 2131232116;
    private static final int LIST_RESULT = 2131232111;
    private static final int EDIT_KEYWORD = 2131231315;
    private static final int TEXT_TIP = 2131231397;
    private static final int ERROR_VIEW = 2131232509;
    /** The tab buttons in screen order: discover, avatars, stickers, backgrounds, wallpapers. */
    private static final int[] TABS = {2131231124, 2131231112, 2131231176, 2131231185, 2131231114};

    @Test
    public void trendingKeywordFillsTheFiveTabs() throws Exception {
        HomeSearchFragment search = openSearch();
        RecyclerView trending = search.requireView().findViewById(LIST_TRENDING);
        // The trending list fills asynchronously, and its first keyword row need not be at
        // position 0. trendingPosition stays -1 until a HomeSearchTrendingItem row exists.
        waitFor(() -> trendingPosition(trending) >= 0, "trending keywords from search/hotkeyword");
        // Before any search: no error over the keywords, and the field says what to type there.
        assertFalse(search.requireView().findViewById(ERROR_VIEW).getVisibility() == View.VISIBLE);
        // Only checks that the hint is non-empty, not its wording.
        assertTrue(((EditText) search.requireView().findViewById(EDIT_KEYWORD)).getHint().length() > 0);
        int position = trendingPosition(trending);
        String keyword = ((HomeSearchTrendingItem) itemAt(trending, position)).data.keyword;
        // server() makes its own HTTP request, so the first keyword row is checked against element
        // 0 of the server's search/hotkeyword array rather than against anything the app holds.
        assertEquals(server("search/hotkeyword").get(0).getAsJsonObject().get("keyword").getAsString(), keyword);
        // The click must both copy the keyword into the field (checked next) and open the discover
        // results.
        clickRow(trending, position);

        RecyclerView results = search.requireView().findViewById(LIST_RESULT);
        EditText field = search.requireView().findViewById(EDIT_KEYWORD);
        assertEquals(keyword, field.getText().toString());
        // UTF-8 URL encoding keeps non-ASCII keywords valid in the query strings of the reference
        // requests below.
        String q = URLEncoder.encode(keyword, "UTF-8");
        // Discover opens first; then each tab's button. The stand-in's own answer is the oracle.
        List<Long> discover = ids(server("search/discover?keyword=" + q + "&index=1&count=10"), "discoverId");
        assertResults(search, results, discover, "discover");
        // Both arrays are indexed by tab - 1. For example, tab 3 (backgrounds) queries resType 4
        // with count 20. The count must match the app's first page so the two id lists can be
        // equal.
        long[] resTypes = {1, 2, 4, 3};
        int[] pageSizes = {20, 30, 20, 15};
        // Starts at 1 because TABS[0], discover, is already open after the trending click.
        for (int tab = 1; tab < 5; tab++) {
            search.requireView().findViewById(TABS[tab]).performClick();
            List<Long> expected = ids(server("search/other?keyword=" + q + "&resType=" + resTypes[tab - 1]
                    + "&index=1&count=" + pageSizes[tab - 1]), "picId");
            assertResults(search, results, expected, "tab " + tab);
            // Checked after assertResults, so its polling has also given the selection time to
            // change.
            assertTrue(search.requireView().findViewById(TABS[tab]).isSelected());
        }
        // Lets late visibility updates run before the tip is checked, so a tip that appears after
        // the results would be caught.
        idle(300);
        // Results are shown, so the "nothing found" tip is not.
        assertEquals(View.GONE, search.requireView().findViewById(TEXT_TIP).getVisibility());
    }

    @Test
    public void keywordWithoutMatchShowsTheEmptyTip() throws Exception {
        HomeSearchFragment search = openSearch();
        EditText field = search.requireView().findViewById(EDIT_KEYWORD);
        // A keyword for which the server returns no rows.
        field.setText("zzz-no-such-thing");
        // onEditorAction with IME_ACTION_SEARCH stands for the keyboard's search key.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView tip = search.requireView().findViewById(TEXT_TIP);
        waitFor(() -> tip.getVisibility() == View.VISIBLE, "the empty tip of the discover tab");
        assertEquals(search.getString(R.string.search_nothing_found), tip.getText().toString());
        // Zero paged items shows the tip is not covering leftover rows.
        assertEquals(0, resultItems(search.requireView().findViewById(LIST_RESULT)).size());
        // Another tab with no match shows the tip as well.
        search.requireView().findViewById(TABS[2]).performClick();
        waitFor(() -> tip.getVisibility() == View.VISIBLE, "the empty tip of the sticker tab");
        assertTrue(search.requireView().findViewById(TABS[2]).isSelected());
    }

    @Test
    public void blankKeywordOpensNoTab() {
        HomeSearchFragment search = openSearch();
        EditText field = search.requireView().findViewById(EDIT_KEYWORD);
        // Spaces only; the test expects this to count as blank.
        field.setText("   ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A tab click after a blank search must not select any tab either.
        search.requireView().findViewById(TABS[1]).performClick();
        // Gives a search that wrongly started 500 ms to switch tabs before the selection is
        // checked.
        idle(500);
        for (int tab : TABS) {
            assertFalse(search.requireView().findViewById(tab).isSelected());
        }
        // The trending keywords are still shown because no result view replaced them.
        assertEquals(View.VISIBLE, search.requireView().findViewById(LIST_TRENDING).getVisibility());
    }

    @Test
    public void failedSearchOffersRetry() throws Exception {
        HomeSearchFragment search = openSearch();
        View view = search.requireView();
        // The port is saved so the server can come back where the app's base URL still points.
        int port = new URL(server.baseUrl()).getPort();
        // With the server gone, the app's search/discover request fails.
        server.stop();
        try {
            EditText field = view.findViewById(EDIT_KEYWORD);
            field.setText("猫");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            View retry = view.findViewById(ERROR_VIEW);
            waitFor(() -> retry.getVisibility() == View.VISIBLE, "the retry view after the failed search/discover");
            assertEquals(0, resultItems(view.findViewById(LIST_RESULT)).size());
            assertEquals(View.GONE, view.findViewById(TEXT_TIP).getVisibility());
        } finally {
            // Runs in finally, so later tests and stopServer in @AfterClass have a live server
            // even when an assertion above fails.
            server = StubServer.start(port);
        }
        // A finger on the failed result loads the page again, now from the server that is back.
        List<Long> expected = ids(server("search/discover?keyword=" + URLEncoder.encode("猫", "UTF-8") + "&index=1&count=10"), "discoverId");
        // A dispatched touch from the window root, not performClick, so the event travels down the
        // view hierarchy to the error view as a finger would.
        touch(view.findViewById(ERROR_VIEW));
        assertResults(search, view.findViewById(LIST_RESULT), expected, "discover after retry");
        // The exact state is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, view.findViewById(ERROR_VIEW).getVisibility());
    }

    // ------------------------------------------------------------------ helpers

    private static HomeSearchFragment openSearch() {
        // setup() runs the activity through create, start and resume and makes it visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls because the button is null until Home's view is in the hierarchy. Clicking too
        // early would end in a NullPointerException instead of a readable timeout.
        waitFor(() -> main.findViewById(BUTTON_SEARCH) != null, "Home's search button");
        main.findViewById(BUTTON_SEARCH).performClick();
        idle(200);
        // Delegates to AvatarTest.shown. Any other fragment fails, with its toString in the
        // message.
        Fragment top = topFragment(main.getSupportFragmentManager());
        assertTrue("the search screen opens: " + top, top instanceof HomeSearchFragment);
        return (HomeSearchFragment) top;
    }

    private void assertResults(HomeSearchFragment search, RecyclerView results, List<Long> expected, String what) {
        // Guards against an empty oracle, since an empty expected list would equal an empty result
        // list and pass without proving anything.
        assertFalse("the stand-in has matches for " + what, expected.isEmpty());
        // Polls for at most 300 × 50 ms = 15 s of looper time, stopping as soon as the ids match.
        for (int step = 0; step < 300 && !resultIds(results).equals(expected); step++) idle(50);
        // The pager's load state is read only for the failure message and is null when tabState is
        // not a SearchTabResults.
        Object tab = search.getViewModel().tabState.getValue();
        Object state = tab instanceof unnamed.SearchTabResults
                ? ((kotlinx.coroutines.flow.StateFlow<?>) ((unnamed.SearchTabResults) tab).pager.state).getValue() : null;
        assertEquals(what + " (load state " + state + ")", expected, resultIds(results));
    }

    /**
     * Maps each of the five result item types to its id and skips any other row kind, so only
     * results are compared, in list order.
     */
    private static List<Long> resultIds(RecyclerView list) {
        List<Long> ids = new ArrayList<>();
        for (Object item : resultItems(list)) {
            if (item instanceof DiscoverItem) ids.add(((DiscoverItem) item).id);
            else if (item instanceof HomeAvatarEntity) ids.add(((HomeAvatarEntity) item).id);
            else if (item instanceof StickerImageItem) ids.add(((StickerImageItem) item).id);
            else if (item instanceof BackgroundItem) ids.add(((BackgroundItem) item).id);
            else if (item instanceof WallpaperItem) ids.add(((WallpaperItem) item).id);
        }
        return ids;
    }

    /**
     * Returns only the first PaginationListAdapter found in the ConcatAdapter. It returns an empty
     * list when the adapter is not yet a ConcatAdapter or has no paged part, so zero-size checks
     * also pass before the list is set up.
     */
    private static List<?> resultItems(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter instanceof ConcatAdapter) {
            for (RecyclerView.Adapter<?> part : ((ConcatAdapter) adapter).getAdapters()) {
                if (part instanceof PaginationListAdapter) {
                    return ((PaginationListAdapter<?, ?>) part).getCurrentList();
                }
            }
        }
        return new ArrayList<>();
    }

    private static int trendingPosition(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // The null check covers a list whose adapter is not yet attached.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            if (itemAt(list, i) instanceof HomeSearchTrendingItem) return i;
        }
        return -1;
    }

    /**
     * The list's adapter must be a FastAdapter; any other adapter makes this cast throw
     * ClassCastException.
     */
    private static Object itemAt(RecyclerView list, int position) {
        return ((com.mikepenz.fastadapter.FastAdapter<?>) list.getAdapter()).getItem(position);
    }

    private static void clickRow(RecyclerView list, int position) {
        // Measures and lays out at a fixed 1080 × 1920 so that RecyclerView binds view holders.
        // Without layout findViewHolderForAdapterPosition returns null, and a row below 1920 px is
        // still not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) fail("row " + position + " is not laid out");
        holder.itemView.performClick();
        idle(100);
    }

    private static JsonArray server(String path) throws IOException {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            // Reads the whole body as UTF-8 and requires a JSON array at the top; any other shape
            // throws IllegalStateException from getAsJsonArray.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray();
        }
    }

    private static List<Long> ids(JsonArray rows, String field) {
        List<Long> ids = new ArrayList<>();
        // Every row must be an object holding the named field as a number, or the Gson getters
        // throw.
        for (JsonElement row : rows) ids.add(row.getAsJsonObject().get(field).getAsLong());
        return ids;
    }

    /** A finger down and up on the middle of the view, dispatched from its window's root. */
    static void touch(View target) {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        // The centre in window coordinates: left edge plus half the width. For example, a view at
        // x 100 that is 200 wide gives x = 200.
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        target.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 10 ms after the down at the same point, so the pair reads as a tap
        // rather than a drag.
        target.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
    }

    static void idle(long millis) {
        // Each step advances the main looper's clock by 50 ms and sleeps 10 ms for real, so
        // background network threads can deliver. For example, idle(120) runs the steps t = 0, 50
        // and 100, which is 150 ms of looper time.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it.
                Thread.currentThread().interrupt();
            }
        }
    }

    static void waitFor(BooleanSupplier condition, String what) {
        // At most 300 × 50 ms = 15 s of looper time. The condition is checked before each idle, so
        // a true condition returns at once.
        for (int step = 0; step < 300; step++) {
            if (condition.getAsBoolean()) return;
            idle(50);
        }
        if (!condition.getAsBoolean()) fail("timed out waiting for " + what);
    }

    static Fragment topFragment(FragmentManager manager) {
        // Shares AvatarTest's idea of the shown fragment, so both test classes look at the same
        // one.
        return AvatarTest.shown(manager);
    }
}
