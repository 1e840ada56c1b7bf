/*
 * Drives the app's background section under Robolectric against the stub server that
 * StandInServerTest provides. One test walks from the section's list to the category tab, into one
 * category, and on to that background's detail screen, then previews, saves and favourites it. The
 * other checks that saving the original is held back while the ad preferences are on, and stores a
 * PNG once they are off. Both tests read list contents through items and poll with waitUntil,
 * because loading finishes asynchronously. read fetches the server's own responses to confirm what
 * the app sent.
 */
package com.dornenex.yanju;

import static com.dornenex.yanju.AvatarTest.idle;
import static com.dornenex.yanju.AvatarTest.openSection;
import static com.dornenex.yanju.AvatarTest.shown;
import static com.dornenex.yanju.AvatarTest.waitFor;
import static com.dornenex.yanju.AvatarTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dornenex.yanju.app.home.background.HomeBackgroundCategoryFragment;
import com.dornenex.yanju.app.home.background.HomeBackgroundDetailFragment;
import com.dornenex.yanju.app.home.background.HomeBackgroundFragment;
import com.dornenex.yanju.main.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import unnamed.BackgroundItem;

/**
 * Backgrounds: the Explore tab's background section shows the stand-in's backgrounds and
 * categories, a category opens on its backgrounds, and a background's detail saves it to the
 * gallery and marks it a favourite on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BackgroundTest extends StandInServerTest {

    @Test
    public void backgroundsFromTheStandInOpenSaveAndBecomeAFavourite() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        HomeBackgroundFragment home = (HomeBackgroundFragment) openSection(main, R.id.button_background, HomeBackgroundFragment.class);
        // The section list is looked up by a numeric view id. The category screen's list below
        // uses the same id, so items serves both screens.
        RecyclerView list = home.requireView().findViewById(2131232111);
        // Six items make the section's first page of backgrounds. Waiting on the count keeps the
        // check from seeing a half-filled list.
        waitUntil(() -> items(list).size() == 6);
        List<Long> ids = new ArrayList<>();
        for (Object item : items(list)) {
            ids.add(((BackgroundItem) item).id);
        }
        // List.equals compares the ids position by position, so this fixes both which backgrounds
        // show and their order.
        assertEquals(List.of(4101L, 4102L, 4201L, 4202L, 4301L, 4302L), ids);
        // Category tab: background/category; the second category opens on background/category/42.
        home.requireView().findViewById(2131231161).performClick();
        // The category tab reuses the same RecyclerView. Its adapter now holds three category
        // entries instead of six backgrounds, which is why list is polled again.
        waitUntil(() -> items(list).size() == 3);
        // The tapped tab and the other tab must differ in colour, which is how the selected one is
        // shown.
        assertNotEquals(AvatarTest.colorOf(home.requireView().findViewById(2131231116)), AvatarTest.colorOf(home.requireView().findViewById(2131231161)));
        // The name is read before the tap so it can be compared with the title of the screen the
        // tap opens.
        String name = ((unnamed.HomeBackgroundCategoryEntity) items(list).get(1)).name;
        // Position 1 is the second category. Its screen lists four backgrounds, the last with id
        // 4204.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        HomeBackgroundCategoryFragment category = (HomeBackgroundCategoryFragment) waitFor(main, HomeBackgroundCategoryFragment.class);
        RecyclerView categoryList = category.requireView().findViewById(2131232111);
        waitUntil(() -> items(categoryList).size() == 4);
        // Index 3 is the last of the category's four backgrounds, and it is the one tapped next.
        assertEquals(4204L, ((BackgroundItem) items(categoryList).get(3)).id);
        assertEquals("the category's name titles its screen", name, ((android.widget.TextView) category.requireView().findViewById(2131232399)).getText().toString());
        categoryList.findViewHolderForAdapterPosition(3).itemView.performClick();
        HomeBackgroundDetailFragment detail = (HomeBackgroundDetailFragment) waitFor(main, HomeBackgroundDetailFragment.class);
        View root = detail.requireView();
        ViewPager2 pager = root.findViewById(R.id.view_pager);
        // The pager's first child is taken as its inner RecyclerView. Four items means it holds
        // the same category's backgrounds.
        waitUntil(() -> items((RecyclerView) pager.getChildAt(0)).size() == 4);
        // Current item 3 shows the detail opened on the background that was tapped, not on the
        // first one.
        assertEquals(3, pager.getCurrentItem());
        // The screen opens not previewing; preview, then save: the previewed picture lands in MediaStore.
        ImageView preview = root.findViewById(R.id.dealerUnivAr);
        // Before the preview button is pressed, neither the preview image nor its exit button may
        // be visible.
        assertNotEquals(View.VISIBLE, preview.getVisibility());
        assertNotEquals(View.VISIBLE, root.findViewById(R.id.btn_exit_preview).getVisibility());
        root.findViewById(R.id.btn_preview).performClick();
        // Both conditions are needed: the image must be loaded into the view, not just made
        // visible.
        waitUntil(() -> preview.getDrawable() != null && preview.getVisibility() == View.VISIBLE);
        root.findViewById(R.id.btn_save).performClick();
        ShadowContentResolver resolver = shadowOf(main.getContentResolver());
        // ShadowContentResolver records inserts instead of storing anything. The save counts as
        // done once the first insert shows up.
        waitUntil(() -> !resolver.getInsertStatements().isEmpty());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        // Favourite: the stand-in records it, and a later read of the favourites has it.
        root.findViewById(R.id.btn_favorite).performClick();
        // The favourite is checked on the server's side by polling its favourites list until picId
        // 4204, the background on screen, appears.
        waitUntil(() -> read("background/collect?index=1&count=20").contains("\"picId\":4204"));
    }

    @Test
    public void originalSaveWaitsForTheRewardedAdAndNeedsOneWhenAdsAreOn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        HomeBackgroundFragment home = (HomeBackgroundFragment) openSection(main, R.id.button_background, HomeBackgroundFragment.class);
        RecyclerView list = home.requireView().findViewById(2131232111);
        waitUntil(() -> items(list).size() == 6);
        // Tapping position 1 of the unfiltered list opens the detail over all six backgrounds, so
        // the next wait expects six pager items and current item 1.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        HomeBackgroundDetailFragment detail = (HomeBackgroundDetailFragment) waitFor(main, HomeBackgroundDetailFragment.class);
        View root = detail.requireView();
        ViewPager2 pager = root.findViewById(R.id.view_pager);
        waitUntil(() -> items((RecyclerView) pager.getChildAt(0)).size() == 6 && pager.getCurrentItem() == 1);
        ShadowContentResolver resolver = shadowOf(main.getContentResolver());
        // The preferences are the application's own instance, so changes made here are what the
        // detail screen's save button reads.
        android.content.SharedPreferences preferences = ((YanJu) main.getApplication()).preferences;
        // Ads on: the original waits behind a rewarded video; none loads, so nothing is saved and
        // the user is told why.
        preferences.edit().putBoolean("initialize_ads", true).putBoolean("show_ads", true).commit();
        root.findViewById(R.id.btn_save_original).performClick();
        // A toast is how the user learns the save did not happen.
        waitUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        // Idling drains any work still queued behind the toast, so a late insert would be caught
        // by the next assertion.
        idle();
        // With ads on and no rewarded video loaded, nothing may reach MediaStore.
        assertTrue(resolver.getInsertStatements().isEmpty());
        // Ads off (as the stand-in's launch config says): the original downloads and is saved as
        // it is, a PNG.
        preferences.edit().putBoolean("show_ads", false).commit();
        root.findViewById(R.id.btn_save_original).performClick();
        waitUntil(() -> !resolver.getInsertStatements().isEmpty());
        // Index 0 is this save's insert, because the earlier attempt inserted nothing. The
        // original keeps its PNG type.
        assertEquals("image/png", resolver.getInsertStatements().get(0).getContentValues().getAsString("mime_type"));
    }

    /**
     * Builds the URL from the server's base URL, so it reaches the server directly. An IOException
     * becomes an AssertionError, so callers such as the polling lambda need no throws clause.
     */
    static String read(String path) {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the current list of the adapter that holds the data. When the RecyclerView uses a
     * ConcatAdapter, the data is taken from its first child.
     */
    static List<?> items(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter instanceof ConcatAdapter) {
            // Only the first child of a ConcatAdapter is read. Any later ones, such as a footer,
            // are ignored.
            adapter = ((ConcatAdapter) adapter).getAdapters().get(0);
        }
        // A list without an adapter yet gives an empty list, so a waitUntil on a count keeps
        // polling instead of failing. A non-null adapter must be a ListAdapter, or the cast
        // throws.
        return adapter == null ? List.of() : ((ListAdapter<?, ?>) adapter).getCurrentList();
    }
}
