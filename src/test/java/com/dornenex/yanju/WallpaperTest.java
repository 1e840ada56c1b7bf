package com.dornenex.yanju;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperCategoryFragment;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperDetailFragment;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperFragment;
import com.dornenex.yanju.main.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * Wallpapers: from the explore tab's wallpaper section, the stand-in's banner and
 * categories, a category's grid, the detail pager, saves to the gallery (MediaStore) and set as
 * wallpaper; then the rules the job rests on (the has-more flag of a category, the locked HD save).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WallpaperTest extends StandInServerTest {

    private static final Uri IMAGES = Uri.parse("content://media/external/images/media");

    /** What the app wrote to each gallery entry (ShadowContentResolver hands these streams out). */
    private final Map<Uri, ByteArrayOutputStream> written = new ConcurrentHashMap<>();

    @Before
    public void captureGalleryWrites() {
        // The map of streams is shared by every resolver; the ids are the stand-in provider's row ids.
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        for (int id = 1; id <= 50; id++) {
            final Uri uri = Uri.withAppendedPath(IMAGES, String.valueOf(id));
            resolver.registerOutputStreamSupplier(uri, () -> written.computeIfAbsent(uri, u -> new ByteArrayOutputStream()));
        }
    }

    @Test
    public void wallpaperTabToGalleryAndSystemWallpaper() {
        MainActivity main = startApp();
        HomeWallpaperFragment tab = openWallpaperTab(main);
        // The stand-in's categories, each with its first wallpapers, under the banner.
        RecyclerView rows = tab.requireView().findViewById(R.id.recycler_view);
        waitUntil(() -> findText(rows, "风景") != null && findText(rows, "星空") != null, "categories of the stand-in shown");
        assertNotNull("the banner row", rows.findViewById(R.id.image_view));
        assertTrue("the banner spans the list", rows.findViewById(R.id.image_view).getWidth() > rows.getWidth() / 2);
        String banner = prefs(main).getString("home_wallpaper_banner", null);
        assertTrue("the stand-in's banner is stored: " + banner, banner != null && banner.contains("\"jumpContent\":\"32\""));

        findText(rows, "风景").performClick();
        HomeWallpaperCategoryFragment category = (HomeWallpaperCategoryFragment) waitForScreen(main, HomeWallpaperCategoryFragment.class);
        RecyclerView grid = category.requireView().findViewById(R.id.recycler_view);
        waitUntil(() -> ((TextView) category.requireView().findViewById(R.id.text_name)).getText().toString().equals("风景"), "category name shown");
        waitUntil(() -> grid.findViewHolderForAdapterPosition(3) != null || wallpaperCount(grid) == 4, "four wallpapers of 风景");
        assertEquals(4, wallpaperCount(grid));
        grid.scrollToPosition(1);
        idle();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();

        HomeWallpaperDetailFragment detail = (HomeWallpaperDetailFragment) waitForScreen(main, HomeWallpaperDetailFragment.class);
        View screen = detail.requireView();
        ViewPager2 pager = screen.findViewById(R.id.view_pager);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 4, "the pager holds the four wallpapers");
        assertEquals("opens on the wallpaper tapped", 1, pager.getCurrentItem());
        pager.setCurrentItem(2, false);
        idle();
        // The preview toggle shows while off, in another colour than while on.
        View toggle = screen.findViewById(R.id.preview_toggle);
        int off = ((ColorDrawable) toggle.getBackground().getCurrent()).getColor();
        assertEquals(255, Color.alpha(off));
        screen.findViewById(R.id.view_preview).performClick();
        idle();
        assertNotEquals(off, ((ColorDrawable) toggle.getBackground().getCurrent()).getColor());
        assertEquals(main.getString(R.string.home_disable_preview), ((TextView) screen.findViewById(R.id.preview_text)).getText().toString());
        waitUntil(() -> ((android.widget.ImageView) pager.findViewById(R.id.preview_image)).getDrawable() != null, "the page's image loaded");

        screen.findViewById(R.id.view_save_low_resolution).performClick();
        Uri saved = waitForGalleryEntry(main, "image/jpeg", 0);
        assertTrue("JPEG bytes written", written.get(saved).size() > 0);
        assertEquals(main.getString(R.string.saved_to_the_gallery), ShadowToast.getTextOfLatestToast());
        // The rate prompt follows the first save, once.
        assertTrue(prefs(main).getBoolean("rate_shown", false));
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.dismiss();

        screen.findViewById(R.id.view_set_wallpaper).performClick();
        idle();
        WallpaperManager wallpapers = WallpaperManager.getInstance(main);
        assertNull("nothing is set before confirming", shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm.findViewById(R.id.confirm));
        // The dialog's own opaque background, not the page beneath, behind its texts.
        android.graphics.drawable.Drawable back = ((View) confirm.findViewById(R.id.confirm).getParent()).getBackground();
        assertTrue(back instanceof ColorDrawable && Color.alpha(((ColorDrawable) back).getColor()) == 255);
        confirm.findViewById(R.id.confirm).performClick();
        waitUntil(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null, "the wallpaper is set");
    }

    /**
     * The has-more flag is kept per category: a short first page (4 of 15) marks 风景 as ended,
     * and a category whose flag already says "no more" (星空, opened from the banner) is not
     * fetched at all.
     */
    @Test
    public void hasMoreFlagFalseStopsPaging() {
        MainActivity main = startApp();
        HomeWallpaperFragment tab = openWallpaperTab(main);
        RecyclerView rows = tab.requireView().findViewById(R.id.recycler_view);
        waitUntil(() -> findText(rows, "风景") != null && findText(rows, "星空") != null, "categories of the stand-in shown");
        SharedPreferences prefs = prefs(main);
        // 星空 (32) ended earlier; nothing of it is stored.
        prefs.edit().putBoolean("has_more_home_wallpapers32", false).commit();

        findText(rows, "风景").performClick();
        HomeWallpaperCategoryFragment first = (HomeWallpaperCategoryFragment) waitForScreen(main, HomeWallpaperCategoryFragment.class);
        RecyclerView grid = first.requireView().findViewById(R.id.recycler_view);
        waitUntil(() -> wallpaperCount(grid) == 4, "four wallpapers of 风景");
        waitUntil(() -> "FooterState".equals(pagingState(first)), "the end of 风景");
        assertFalse("a short page ends the category", prefs.getBoolean("has_more_home_wallpapers31", true));
        // Reaching the end of the grid asks for the next page: the flag stops it.
        grid.scrollToPosition(3);
        waitUntil(() -> "FooterState".equals(pagingState(first)), "the end of 风景");
        assertEquals(4, wallpaperCount(grid));

        first.requireView().findViewById(R.id.button_back).performClick();
        HomeWallpaperFragment back = (HomeWallpaperFragment) waitForScreen(main, HomeWallpaperFragment.class);
        RecyclerView rowsAgain = back.requireView().findViewById(R.id.recycler_view);
        waitUntil(() -> rowsAgain.findViewById(R.id.image_view) != null, "the banner shown again");
        // The stand-in's banner (jumpType 1, jumpContent "32") opens 星空.
        ((View) rowsAgain.findViewById(R.id.image_view).getParent()).performClick();
        HomeWallpaperCategoryFragment second = (HomeWallpaperCategoryFragment) waitForScreen(main, HomeWallpaperCategoryFragment.class);
        assertEquals(32L, ((unnamed.CategoryPaginationKey) ((com.dornenex.yanju.app.home.wallpaper.HomeWallpaperCategoryViewModel) second.viewModel.getValue()).getPaginationKey()).id);
        waitUntil(() -> "FooterState".equals(pagingState(second)), "星空 at its end");
        RecyclerView emptyGrid = second.requireView().findViewById(R.id.recycler_view);
        for (int i = 0; i < 10; i++) {
            idle();
        }
        assertEquals("nothing fetched for a category marked as ended", 0, wallpaperCount(emptyGrid));
        assertFalse(prefs.getBoolean("has_more_home_wallpapers32", true));
    }

    /**
     * The HD save of a locked wallpaper (not pro: the lock shows) waits behind a rewarded video.
     * With ads on, the ad stand-in has no ad: the error is shown and nothing is saved. With ads off
     * the reward is granted without an ad and the original file lands in the gallery unchanged.
     */
    @Test
    public void hdSaveOfLockedWallpaperWaitsForTheRewardedAd() throws IOException {
        MainActivity main = startApp();
        HomeWallpaperDetailFragment detail = openFirstWallpaper(main);
        View screen = detail.requireView();
        assertEquals("not pro: the HD save is locked", View.VISIBLE, screen.findViewById(R.id.locked_indicator).getVisibility());
        ShadowContentResolver resolver = shadowOf(main.getContentResolver());
        int entriesBefore = resolver.getUpdateStatements().size();

        // The save acts on the page shown, once the pager holds the category's wallpapers.
        ViewPager2 shown = screen.findViewById(R.id.view_pager);
        waitUntil(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() > 0, "the wallpaper's page");
        prefs(main).edit().putBoolean("initialize_ads", true).putBoolean("show_ads", true).commit();
        screen.findViewById(R.id.view_save_original).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, "a message");
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("ad SDK not available"));
        for (int i = 0; i < 6; i++) {
            idle();
        }
        assertEquals("no ad, no save", entriesBefore, resolver.getInsertStatements().size());

        prefs(main).edit().putBoolean("show_ads", false).commit();
        screen.findViewById(R.id.view_save_original).performClick();
        Uri saved = waitForGalleryEntry(main, "image/png", entriesBefore);
        ViewPager2 pager = screen.findViewById(R.id.view_pager);
        // Paged from the category: the pages' adapter comes first in the pager's concat adapter.
        unnamed.WallpaperDetailAdapter pages = (unnamed.WallpaperDetailAdapter) ((androidx.recyclerview.widget.ConcatAdapter) pager.getAdapter()).getAdapters().get(0);
        String original = pages.getItem(pager.getCurrentItem()).url;
        byte[] served = Files.readAllBytes(Paths.get("stubs/server/data/images", Uri.parse(original).getLastPathSegment()));
        assertArrayEquals("the original file, unchanged", served, written.get(saved).toByteArray());
        assertEquals(main.getString(R.string.saved_to_the_gallery), ShadowToast.getTextOfLatestToast());
    }

    /**
     * A wallpaper tapped in a category row of the tab opens the pager over that row's wallpapers,
     * handed over whole (no paging), at the one tapped.
     */
    @Test
    public void rowWallpaperOpensPagerOverTheRow() {
        MainActivity main = startApp();
        HomeWallpaperFragment tab = openWallpaperTab(main);
        RecyclerView rows = tab.requireView().findViewById(R.id.recycler_view);
        waitUntil(() -> findText(rows, "风景") != null, "categories of the stand-in shown");
        RecyclerView row = ((View) findText(rows, "风景").getParent()).findViewById(R.id.recycler_view);
        assertEquals("the row shows the category's first three wallpapers", 3, row.getAdapter().getItemCount());
        row.scrollToPosition(1);
        waitUntil(() -> row.findViewHolderForAdapterPosition(1) != null, "the row's second wallpaper");
        View cell = row.findViewHolderForAdapterPosition(1).itemView;
        View image = cell.findViewById(R.id.image);
        assertTrue("the row shows its pictures whole", image.getBottom() <= Math.min(cell.getHeight(), row.getHeight()));
        assertEquals("in a cell of a wallpaper's shape", 0.6376812, (double) image.getWidth() / image.getHeight(), 0.01);
        row.findViewHolderForAdapterPosition(1).itemView.performClick();

        HomeWallpaperDetailFragment detail = (HomeWallpaperDetailFragment) waitForScreen(main, HomeWallpaperDetailFragment.class);
        ViewPager2 pager = detail.requireView().findViewById(R.id.view_pager);
        assertTrue("the row's wallpapers, not a paged list", pager.getAdapter() instanceof unnamed.WallpaperDetailAdapter);
        unnamed.WallpaperDetailAdapter pages = (unnamed.WallpaperDetailAdapter) pager.getAdapter();
        assertEquals(3, pages.getItemCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3102L, pages.getItem(1).id);
    }

    // ---------------------------------------------------------------------------------------------

    /** The wallpaper tab, its first category, that category's first wallpaper. */
    private static HomeWallpaperDetailFragment openFirstWallpaper(MainActivity main) {
        HomeWallpaperFragment tab = openWallpaperTab(main);
        RecyclerView rows = tab.requireView().findViewById(R.id.recycler_view);
        waitUntil(() -> findText(rows, "风景") != null, "categories of the stand-in shown");
        findText(rows, "风景").performClick();
        HomeWallpaperCategoryFragment category = (HomeWallpaperCategoryFragment) waitForScreen(main, HomeWallpaperCategoryFragment.class);
        RecyclerView grid = category.requireView().findViewById(R.id.recycler_view);
        waitUntil(() -> wallpaperCount(grid) == 4, "four wallpapers of 风景");
        grid.scrollToPosition(0);
        idle();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        return (HomeWallpaperDetailFragment) waitForScreen(main, HomeWallpaperDetailFragment.class);
    }

    /** The simple name of the category screen's load state (null while idle). */
    private static String pagingState(HomeWallpaperCategoryFragment fragment) {
        Object state = ((kotlinx.coroutines.flow.StateFlow) ((com.dornenex.yanju.app.home.wallpaper.HomeWallpaperCategoryViewModel) fragment.viewModel.getValue()).pagingData.state).getValue();
        return state == null ? null : state.getClass().getSimpleName();
    }

    /** MainActivity as the launch screen starts it; its graph leaves dest_launch once config/launch answered. */
    private static MainActivity startApp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitUntil(() -> main.getNavController().getCurrentDestination().getId() != R.id.dest_launch, "the main screen");
        idle();
        return main;
    }

    /** Bottom bar's explore tab, then the explore screen's wallpaper section. */
    private static HomeWallpaperFragment openWallpaperTab(MainActivity main) {
        main.findViewById(R.id.tab_explore).performClick();
        idle();
        View wallpaperButton = main.findViewById(R.id.button_wallpaper);
        assertNotNull("the explore screen shows its section tabs", wallpaperButton);
        wallpaperButton.performClick();
        HomeWallpaperFragment tab = (HomeWallpaperFragment) waitForScreen(main, HomeWallpaperFragment.class);
        assertTrue("the wallpaper section tab is selected", wallpaperButton.isSelected());
        return tab;
    }

    /**
     * Waits for a new gallery entry of the type: inserted into MediaStore's images under DCIM/Camera
     * as pending, its bytes written, then published (is_pending 0). Returns the entry's Uri.
     */
    private Uri waitForGalleryEntry(MainActivity main, String mimeType, int entriesBefore) {
        ShadowContentResolver resolver = shadowOf(main.getContentResolver());
        waitUntil(() -> resolver.getUpdateStatements().size() > entriesBefore, "a " + mimeType + " gallery entry");
        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(entriesBefore);
        ContentValues values = insert.getContentValues();
        assertEquals(IMAGES, insert.getUri());
        assertEquals(mimeType, values.getAsString("mime_type"));
        assertEquals("DCIM/Camera", values.getAsString("relative_path"));
        assertEquals(Integer.valueOf(1), values.getAsInteger("is_pending"));
        ShadowContentResolver.UpdateStatement update = resolver.getUpdateStatements().get(entriesBefore);
        assertEquals(Integer.valueOf(0), update.getContentValues().getAsInteger("is_pending"));
        assertTrue("bytes written to " + update.getUri(), written.containsKey(update.getUri()));
        return update.getUri();
    }

    private static int wallpaperCount(RecyclerView grid) {
        // The grid's list adapter comes first in the concat adapter, the load-state footer after it.
        return ((androidx.recyclerview.widget.ConcatAdapter) grid.getAdapter()).getAdapters().get(0).getItemCount();
    }

    private static SharedPreferences prefs(MainActivity main) {
        return ((YanJu) main.getApplication()).preferences;
    }

    private static Fragment waitForScreen(MainActivity main, Class<? extends Fragment> type) {
        waitUntil(() -> type.isInstance(shown(main.getSupportFragmentManager())), type.getSimpleName() + " shown");
        return shown(main.getSupportFragmentManager());
    }

    /** The innermost shown fragment, following each primary navigation fragment. */
    private static Fragment shown(FragmentManager manager) {
        return AvatarTest.shown(manager);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Network, Room and Glide work on real threads: let real time pass as well as the looper's. */
    private static void waitUntil(BooleanSupplier condition, String what) {
        for (int step = 0; step < 200; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting: " + what);
    }
}
