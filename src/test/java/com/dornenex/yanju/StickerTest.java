/*
 * Exercises sticker packs from the Explore tab under Robolectric, with a fresh stub server for
 * each test. The app reaches that server through DiscoverTest.Relay, so relay.down and relay.up
 * can cut and restore it without changing the base URL. Each test builds MainActivity, navigates
 * with openStickerTab or openPack, and polls the main looper with waitFor until views or
 * view-model values appear. Rows are found by their text with findText and lifted to the list row
 * with itemOf, or taken by position within the list's ConcatAdapter through itemAt. Saving is
 * checked through ShadowContentResolver insert records, and sharing through the chooser intent of
 * the next started activity.
 */
package com.dornenex.yanju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.sticker.HomeStickerDetailFragment;
import com.dornenex.yanju.app.home.sticker.HomeStickerFragment;
import com.dornenex.yanju.main.MainActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import stubserver.StubServer;

/**
 * Sticker packs, from the Explore tab's sticker section: the packs of the stand-in show,
 * a pack opens (from its row or the banner), a sticker is saved to the gallery and shared through
 * the share provider, the GIF badge marks GIF stickers, a failed load is retried from the page.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerTest {

    /**
     * Per test and not static, unlike StandInServerTest's field, so each test gets its own server
     * and relay.
     */
    private StubServer server;
    /** The app talks to the stand-in through this relay, so a test can take the server away. */
    private DiscoverTest.Relay relay;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets StubServer pick a free port. The relay then forwards to that port.
        server = StubServer.start(0);
        relay = new DiscoverTest.Relay(server.port());
        // Must be set before any activity is built in the test, so the app's requests go to the
        // relay rather than straight to the server.
        System.setProperty("yanju.base_url", "http://127.0.0.1:" + relay.port + "/");
    }

    @After
    public void stopServer() throws IOException {
        // The relay is closed before the server it forwards to.
        relay.close();
        server.stop();
    }

    @Test
    public void packOpensFromStickerTab() {
        // A bare Intent carries no initial_dest_id extra, so the main screen starts on its default
        // tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        HomeStickerFragment stickers = openStickerTab(main);
        // The pack list's id. The number is the same as SearchTest's LIST_RESULT.
        RecyclerView list = stickers.requireView().findViewById(2131232111);
        waitFor(() -> findText(list, "猫") != null, "the packs of the stand-in show");
        // findText returns the text view inside the row; itemOf climbs to the row itself, which is
        // the view that gets clicked.
        itemOf(list, findText(list, "猫")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = shownFragment(main);
        assertTrue("the pack opens: " + shown, shown instanceof HomeStickerDetailFragment);
        // The pack named 猫 must open with category_id 21, the same pack the banner test expects.
        assertEquals(21L, shown.requireArguments().getLong("category_id"));
    }

    @Test
    public void stickerSavesToGalleryAndShares() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        HomeStickerDetailFragment detail = openPack(main, "猫");
        // A non-null current sticker means the pack's stickers have loaded, so save and share have
        // something to act on.
        waitFor(() -> detail.getViewModel().currentSticker.getValue() != null, "a sticker of the pack is shown");
        // Save: the sticker is downloaded and written to MediaStore's images.
        detail.requireView().findViewById(R.id.icon_save).performClick();
        ShadowContentResolver resolver = shadowOf(main.getContentResolver());
        // Waits for the first insert, because the save finishes only after the sticker has been
        // downloaded.
        waitFor(() -> !resolver.getInsertStatements().isEmpty(), "the sticker is saved to the gallery");
        ShadowContentResolver.InsertStatement saved = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getUri());
        // image/gif, because the pack's first sticker is a GIF.
        assertEquals("image/gif", saved.getContentValues().getAsString("mime_type"));
        // Share: the first sticker of the pack is a GIF, offered to WeChat, or (not installed) to
        // any app through the chooser with a content Uri of the share provider.
        detail.requireView().findViewById(R.id.icon_share).performClick();
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns. The one-element array lets the
        // lambda keep it for the asserts below.
        waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null, "the share starts an activity");
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        Intent send = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The stream must come from the app's share provider, whose authority is the package name
        // plus ".fileprovider.share".
        assertEquals(main.getPackageName() + ".fileprovider.share", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(".gif"));
    }

    @Test
    public void bannerOpensThePackItNames() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        HomeStickerFragment stickers = openStickerTab(main);
        RecyclerView list = stickers.requireView().findViewById(2131232111);
        // The stand-in's sticker banner jumps to pack 21 (jumpType 1, jumpContent "21").
        waitFor(() -> itemAt(list, com.mikepenz.fastadapter.FastAdapter.class, 0) != null, "the banner shows above the packs");
        // The banner spans the list's width.
        assertTrue(itemAt(list, com.mikepenz.fastadapter.FastAdapter.class, 0).findViewById(R.id.image_view).getWidth() > list.getWidth() * 3 / 4);
        // Item 0 of the FastAdapter part is the banner; clicking it must open pack 21.
        itemAt(list, com.mikepenz.fastadapter.FastAdapter.class, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = shownFragment(main);
        assertTrue("the banner opens a pack: " + shown, shown instanceof HomeStickerDetailFragment);
        assertEquals(21L, shown.requireArguments().getLong("category_id"));
    }

    @Test
    public void gifBadgeShowsOnlyOnGifStickers() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        HomeStickerDetailFragment detail = openPack(main, "猫");
        View badge = detail.requireView().findViewById(R.id.gif_badge);
        // The pack's first sticker is a GIF, the second a PNG.
        waitFor(() -> detail.getViewModel().currentSticker.getValue() != null, "a sticker of the pack is shown");
        assertEquals(View.VISIBLE, badge.getVisibility());
        RecyclerView stickers = detail.requireView().findViewById(R.id.sticker_images_list);
        // Index 1 of the StickerDetailImagesAdapter part is the pack's second sticker, the PNG.
        waitFor(() -> itemAt(stickers, unnamed.StickerDetailImagesAdapter.class, 1) != null, "the pack's stickers are listed");
        itemAt(stickers, unnamed.StickerDetailImagesAdapter.class, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click must make the second sticker current, and its url ending in .png hides the
        // badge.
        assertTrue(((unnamed.StickerImageItem) detail.getViewModel().currentSticker.getValue()).url.endsWith(".png"));
        assertEquals(View.GONE, badge.getVisibility());
        // The large preview shows the whole (square) sticker, not a crop to its wide box.
        android.widget.ImageView preview = detail.requireView().findViewById(R.id.icon_content_next);
        // Waits for a BitmapDrawable because another drawable sits in the view until the PNG has
        // loaded.
        waitFor(() -> preview.getDrawable() instanceof android.graphics.drawable.BitmapDrawable, "the PNG sticker shows");
        // Equal intrinsic width and height show the square sticker is shown whole.
        assertEquals(preview.getDrawable().getIntrinsicWidth(), preview.getDrawable().getIntrinsicHeight());
    }

    @Test
    public void packsThatFailToLoadAreLoadedAgainFromTheErrorView() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // Waits for the launch page to go first, since StartTest shows it leaves only after
        // config/launch answers. Cutting the relay earlier would keep the app there.
        waitFor(() -> main.getNavController().getCurrentDestination().getId() != R.id.dest_launch, "the main screen leaves its launch page");
        // Only the pack request that follows fails.
        relay.down();
        HomeStickerFragment stickers = openStickerTab(main);
        RecyclerView list = stickers.requireView().findViewById(2131232111);
        // The number is the same as SearchTest's ERROR_VIEW.
        View error = stickers.requireView().findViewById(2131232509);
        waitFor(() -> error.getVisibility() == View.VISIBLE, "the error view shows");
        // No pack row while the load has failed.
        assertEquals(null, findText(list, "猫"));
        relay.up();
        // A tap on the page loads again.
        stickers.requireView().findViewById(2131232097).performClick();
        // Packs appear only after both the relay is back and the page has been clicked.
        waitFor(() -> findText(list, "猫") != null, "the packs show after the retry");
        assertTrue(error.getVisibility() != View.VISIBLE);
    }

    /**
     * The item view of the index-th item of the adapter of the given type inside the list's
     * ConcatAdapter, scrolled into view; null while there is no such item.
     */
    static View itemAt(RecyclerView list, Class<?> adapterType, int index) {
        // Null until the list has a ConcatAdapter, so waitFor keeps polling.
        if (!(list.getAdapter() instanceof androidx.recyclerview.widget.ConcatAdapter)) {
            return null;
        }
        // Sums the item counts of the parts before the wanted adapter to get a list-wide position.
        // For example, parts of 1 and 5 items with index 2 in the second part give position 3.
        int offset = 0;
        for (RecyclerView.Adapter<?> adapter : ((androidx.recyclerview.widget.ConcatAdapter) list.getAdapter()).getAdapters()) {
            if (adapterType.isInstance(adapter)) {
                // An index past the part's current count returns null rather than scrolling to a
                // row that does not exist yet.
                if (index >= adapter.getItemCount()) {
                    return null;
                }
                list.scrollToPosition(offset + index);
                // After scrolling, the looper needs time to lay out the row. The holder can still
                // be null, and then the method returns null.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(offset + index);
                return holder == null ? null : holder.itemView;
            }
            offset += adapter.getItemCount();
        }
        return null;
    }

    static HomeStickerDetailFragment openPack(MainActivity main, String name) {
        HomeStickerFragment stickers = openStickerTab(main);
        RecyclerView list = stickers.requireView().findViewById(2131232111);
        waitFor(() -> findText(list, name) != null, "the packs of the stand-in show");
        // Same path as packOpensFromStickerTab, returning the detail for later checks.
        itemOf(list, findText(list, name)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = shownFragment(main);
        assertTrue("the pack opens: " + shown, shown instanceof HomeStickerDetailFragment);
        return (HomeStickerDetailFragment) shown;
    }

    /** The Explore tab of the bottom bar, then its sticker section. */
    static HomeStickerFragment openStickerTab(MainActivity main) {
        // The bottom bar's tabs are used only after the launch destination has gone.
        waitFor(() -> main.getNavController().getCurrentDestination().getId() != R.id.dest_launch, "the main screen leaves its launch page");
        // secondTab is the Explore tab, as StartTest's tab-to-page mapping also shows.
        main.getBinding().mainNav.binding.secondTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two levels of primary navigation fragment: the activity's primary one, then the primary
        // fragment of its child manager, which is the page shown.
        Fragment explore = main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the explore page shows: " + explore, explore instanceof com.dornenex.yanju.app.home.explorer.ExploreFragment);
        explore.requireView().findViewById(R.id.button_sticker).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = shownFragment(main);
        assertTrue("the sticker section shows: " + shown, shown instanceof HomeStickerFragment);
        return (HomeStickerFragment) shown;
    }

    static void waitFor(BooleanSupplier condition, String what) {
        // At most 200 steps of 50 ms of looper time (10 s), with 25 ms of real sleep each. Unlike
        // SearchTest's waitFor, it idles before each check. StartTest also uses this version.
        for (int step = 0; step < 200; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Throws AssertionError directly, so JUnit reports it as a test failure.
        throw new AssertionError("timed out: " + what);
    }

    /** The list's item view that holds the given view. */
    static View itemOf(RecyclerView list, View view) {
        // The view must lie inside the list. Otherwise the climb reaches a parent that is not a
        // View, or null, and fails with an exception.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A view of the tree whose text contains the given text. */
    static View findText(View view, String text) {
        // Depth first, in child order, returning the first match. contains means that "猫" also
        // matches any longer text holding it. String.valueOf turns null text into "null".
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Fragment shownFragment(androidx.fragment.app.FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        // The same lookup as SearchTest.topFragment, via AvatarTest.shown.
        return AvatarTest.shown(manager);
    }
}
