/*
 * Robolectric tests that drive MainActivity into the Explore tab's avatar section and check what
 * it shows and does, with StubServer answering the app's requests. Each test builds a fresh
 * MainActivity, opens the section through openSection, then taps views and waits on the results.
 * The static helpers alternate short real sleeps with main-looper advances, so work on background
 * threads can finish and its posted results can run. shown walks nested fragment managers down to
 * the innermost shown fragment, and items reads a list's current contents from its ListAdapter.
 */
package com.dornenex.yanju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.avatar.HomeAvatarCategoryFragment;
import com.dornenex.yanju.app.home.avatar.HomeAvatarDetailFragment;
import com.dornenex.yanju.app.home.avatar.HomeAvatarFragment;
import com.dornenex.yanju.app.profile.FeedbackActivity;
import com.dornenex.yanju.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import unnamed.HomeAvatarCategory;
import unnamed.HomeAvatarEntity;

/**
 * Avatars: in the Explore tab's avatar section, the recommended avatars and the
 * categories come from the stand-in, a category opens on its avatars, and an avatar's detail saves
 * it to the gallery.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AvatarTest extends StandInServerTest {

    @Test
    public void avatarsFromTheStandInOpenAndSave() throws Exception {
        // setup() takes the activity through create, start and resume; openSection then waits for
        // the navigation to leave the launch destination.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // The cast holds because waitFor has already asserted that the shown fragment is a
        // HomeAvatarFragment.
        HomeAvatarFragment home = (HomeAvatarFragment) openSection(main, R.id.button_avatar, HomeAvatarFragment.class);
        RecyclerView list = home.requireView().findViewById(2131232111);
        // Recommended tab: avatar/rec of the stand-in, in its order, from the top of the list.
        waitUntil(() -> items(list).size() == 6);
        // The ids are collected in adapter order, and List.equals compares order too, so a
        // reordered response fails the next assertion.
        List<Long> ids = new ArrayList<>();
        for (Object item : items(list)) {
            ids.add(((HomeAvatarEntity) item).id);
        }
        assertEquals(List.of(1101L, 1102L, 1201L, 1202L, 1301L, 1302L), ids);
        // A first child at adapter position 0 shows the list sits at its top rather than scrolled
        // partway.
        assertEquals(0, list.getChildAdapterPosition(list.getChildAt(0)));
        // Category tab: avatar/category.
        main.findViewById(2131231161).performClick();
        // The type check keeps a list of three avatars from passing, since the recommended tab's
        // items are HomeAvatarEntity rather than HomeAvatarCategory.
        waitUntil(() -> items(list).size() == 3 && items(list).get(0) instanceof HomeAvatarCategory);
        assertEquals("情侣", ((HomeAvatarCategory) items(list).get(0)).name);
        // The chosen label looks chosen.
        assertNotEquals(colorOf(home.requireView().findViewById(2131231116)), colorOf(home.requireView().findViewById(2131231161)));
        // findViewHolderForAdapterPosition returns null for positions not yet laid out;
        // waitUntil's closing idle gives layout time to bind them.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        HomeAvatarCategoryFragment category = (HomeAvatarCategoryFragment) waitFor(main, HomeAvatarCategoryFragment.class);
        // The first category has id 11 and is passed to its screen as the "id" argument.
        assertEquals(11L, category.requireArguments().getLong("id"));
        RecyclerView categoryList = category.requireView().findViewById(2131232111);
        waitUntil(() -> items(categoryList).size() == 4);
        assertEquals("the category's name titles its screen", "情侣", ((android.widget.TextView) category.requireView().findViewById(2131232399)).getText().toString());
        // Index 2 is the third of the four avatars, id 1103, the one tapped below.
        assertEquals(1103L, ((HomeAvatarEntity) items(categoryList).get(2)).id);
        // The third avatar of the category opens its detail.
        idle();
        // The idle first lets the category list lay out, so position 2 has a view holder to click.
        categoryList.findViewHolderForAdapterPosition(2).itemView.performClick();
        HomeAvatarDetailFragment detail = (HomeAvatarDetailFragment) waitFor(main, HomeAvatarDetailFragment.class);
        // The detail receives the category's id under "avatar_category_id", so it pages through
        // that category's avatars.
        assertEquals(11L, detail.requireArguments().getLong("avatar_category_id"));
        // The detail view must hold no view with the list's id, and its pager must hold the
        // category's four avatars.
        waitUntil(() -> detail.requireView().findViewById(2131232111) == null && items(detail.requireView().<androidx.viewpager2.widget.ViewPager2>findViewById(R.id.view_pager)).size() == 4);
        androidx.viewpager2.widget.ViewPager2 pager = detail.requireView().findViewById(R.id.view_pager);
        // The pager opens on the tapped position, 2, and not on the first avatar.
        assertEquals(2, pager.getCurrentItem());
        // The circular preview of the current avatar; a tap on it saves it to the gallery.
        detail.requireView().findViewById(R.id.next_image_view).performClick();
        android.widget.ImageView preview = detail.requireView().findViewById(R.id.home_avatar_detail_preview_image_view);
        // The preview's image loads asynchronously, so the drawable is null until that load
        // finishes.
        waitUntil(() -> preview.getDrawable() != null);
        assertEquals(View.VISIBLE, detail.requireView().findViewById(R.id.preview_content).getVisibility());
        preview.performClick();
        // The shadow resolver records each insert, so the save can be checked without a real media
        // store.
        org.robolectric.shadows.ShadowContentResolver resolver = shadowOf(main.getContentResolver());
        waitUntil(() -> !resolver.getInsertStatements().isEmpty());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        // This save writes JPEG; the HD save in the rewarded-ad test writes PNG.
        assertEquals("image/jpeg", resolver.getInsertStatements().get(0).getContentValues().getAsString("mime_type"));
        // The rate prompt follows the save; its "Feedback" opens the feedback form.
        waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        // getLatestDialog returns the most recently shown dialog, here the rate prompt that
        // follows the save.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.button_feedback).performClick();
        idle();
        // getNextStartedActivity removes and returns the oldest recorded intent; the idle before
        // it lets the click's posted work run.
        assertEquals(FeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerTapFollowsItsJumpType() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        HomeAvatarFragment home = (HomeAvatarFragment) openSection(main, R.id.button_avatar, HomeAvatarFragment.class);
        // avatar/banner of the stand-in: jumpType 1 (a category), jumpContent "11".
        android.widget.ImageView banner = home.requireView().findViewById(2131231390);
        // The banner's data arrives asynchronously, so both visibility and an attached listener
        // are awaited before the tap.
        waitUntil(() -> banner.getVisibility() == View.VISIBLE && banner.hasOnClickListeners());
        banner.performClick();
        HomeAvatarCategoryFragment category = (HomeAvatarCategoryFragment) waitFor(main, HomeAvatarCategoryFragment.class);
        // The banner's jumpContent "11" becomes the category id 11 in the fragment's arguments.
        assertEquals(11L, category.requireArguments().getLong("id"));
    }

    @Test
    public void bannerWebLinksOpenInTheAppOrOutsideByJumpType() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        HomeAvatarFragment home = (HomeAvatarFragment) openSection(main, R.id.button_avatar, HomeAvatarFragment.class);
        View view = home.requireView();
        // 3: an outside browser (ACTION_VIEW on the link).
        new unnamed.BannerClickListener(4, new unnamed.HomeAvatarBannerEntity(7, null, 3, "https://example.org/a"), home, main).onClick(view);
        Intent outside = shadowOf(main).getNextStartedActivity();
        assertNotNull(outside);
        // An outside link may arrive wrapped in ACTION_CHOOSER, whose EXTRA_INTENT holds the
        // ACTION_VIEW intent checked below.
        if (Intent.ACTION_CHOOSER.equals(outside.getAction())) {
            outside = outside.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://example.org/a", outside.getDataString());
        // 2: the same link in the app, not the browser's ACTION_VIEW.
        new unnamed.BannerClickListener(4, new unnamed.HomeAvatarBannerEntity(7, null, 2, "https://example.org/a"), home, main).onClick(view);
        // The first click's intent was already taken, so this reads only the intent from the
        // second click.
        Intent inside = shadowOf(main).getNextStartedActivity();
        assertNotNull(inside);
        assertEquals("https://example.org/a", inside.getStringExtra("url"));
        // A component in the app's own package, with the link as the "url" extra, shows the link
        // opens inside the app.
        assertEquals(main.getPackageName(), inside.getComponent().getPackageName());
        // A category jump without a category id, and a web jump without a web link, do nothing.
        new unnamed.BannerClickListener(4, new unnamed.HomeAvatarBannerEntity(7, null, 1, "https://example.org/a"), home, main).onClick(view);
        // Type 1 with a link, and type 3 with "11", carry content of the wrong kind for their jump
        // type.
        new unnamed.BannerClickListener(4, new unnamed.HomeAvatarBannerEntity(7, null, 3, "11"), home, main).onClick(view);
        idle();
        // null means neither click started an activity, and the next line shows neither opened a
        // category fragment.
        org.junit.Assert.assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(shown(main.getSupportFragmentManager()) instanceof HomeAvatarFragment);
    }

    @Test
    public void hdSaveWithoutProWaitsForTheRewardedAd() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        HomeAvatarFragment home = (HomeAvatarFragment) openSection(main, R.id.button_avatar, HomeAvatarFragment.class);
        RecyclerView list = home.requireView().findViewById(2131232111);
        waitUntil(() -> items(list).size() == 6);
        // A recommended avatar opens its detail over the explore screen, on the same avatar.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        HomeAvatarDetailFragment detail = (HomeAvatarDetailFragment) waitFor(main, HomeAvatarDetailFragment.class);
        View root = detail.requireView();
        androidx.viewpager2.widget.ViewPager2 pager = root.findViewById(R.id.view_pager);
        // The pager holds all six recommended avatars, with the tapped one current.
        waitUntil(() -> items(pager).size() == 6 && pager.getCurrentItem() == 1);
        assertEquals(1102L, ((HomeAvatarEntity) items(pager).get(1)).id);
        // Not pro: the HD save is locked behind a rewarded video.
        assertEquals(View.VISIBLE, root.findViewById(R.id.cover).getVisibility());
        org.robolectric.shadows.ShadowContentResolver resolver = shadowOf(main.getContentResolver());
        android.content.SharedPreferences preferences = ((YanJu) main.getApplication()).preferences;
        // commit() writes synchronously, so the click below already sees both flags.
        preferences.edit().putBoolean("initialize_ads", true).putBoolean("show_ads", true).commit();
        root.findViewById(R.id.save_text_view).performClick();
        waitUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        // With ads on, the click shows a toast and nothing is inserted yet.
        assertTrue(resolver.getInsertStatements().isEmpty());
        // Without ads the reward is granted at once: the original downloads and is saved as it is.
        preferences.edit().putBoolean("show_ads", false).commit();
        root.findViewById(R.id.save_text_view).performClick();
        waitUntil(() -> !resolver.getInsertStatements().isEmpty());
        assertEquals("image/png", resolver.getInsertStatements().get(0).getContentValues().getAsString("mime_type"));
    }

    @Test
    public void aFailedFirstPageShowsTheErrorAndATapRetries() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        HomeAvatarFragment home = (HomeAvatarFragment) openSection(main, R.id.button_avatar, HomeAvatarFragment.class);
        View root = home.requireView();
        RecyclerView list = root.findViewById(2131232111);
        waitUntil(() -> items(list).size() == 6);
        // The server goes away before the categories are first asked for.
        int port = java.net.URI.create(server.baseUrl()).getPort();
        server.stop();
        // Switching to the category tab makes the first category request, which fails with the
        // server down.
        root.findViewById(2131231161).performClick();
        View content = root.findViewById(2131232097);
        View errorView = root.findViewById(2131232509);
        waitUntil(() -> errorView.getVisibility() == View.VISIBLE);
        // The content view stays visible while the error shows; it is the view tapped below to
        // retry.
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(0, items(list).size());
        // Back again: a tap on the failed page loads it.
        server = StubServer.start(port);
        content.performClick();
        waitUntil(() -> items(list).size() == 3);
        // After the retry loads the three categories, the content view is gone.
        assertEquals(View.GONE, content.getVisibility());
    }

    /**
     * The ViewPager2's first child is its internal RecyclerView, whose adapter holds the pages.
     */
    private static List<?> items(androidx.viewpager2.widget.ViewPager2 pager) {
        return items((RecyclerView) pager.getChildAt(0));
    }

    private static List<?> items(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // With a ConcatAdapter only the first sub-adapter is read, and its items are returned.
        if (adapter instanceof androidx.recyclerview.widget.ConcatAdapter) {
            adapter = ((androidx.recyclerview.widget.ConcatAdapter) adapter).getAdapters().get(0);
        }
        // A missing adapter gives an empty list; any adapter other than a ListAdapter fails the
        // cast.
        return adapter == null ? List.of() : ((ListAdapter<?, ?>) adapter).getCurrentList();
    }

    static int colorOf(View label) {
        // getCurrent() picks the drawable for the view's current state, so a selected label yields
        // its selected colour; a background that is not a ColorDrawable throws.
        return ((android.graphics.drawable.ColorDrawable) label.getBackground().getCurrent()).getColor();
    }

    static void idle() throws InterruptedException {
        // Ten rounds of 20 ms real sleep plus 50 ms looper time: about 200 ms real and 500 ms of
        // app time.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds, about 6 s real and 15 s of looper time, stopping early once the
        // condition holds.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The condition is checked once more, so a timeout fails with this message instead of
        // passing silently.
        assertTrue("condition not reached", condition.getAsBoolean());
        idle();
    }

    /** The Explore tab of the bottom bar, then one of its section buttons. */
    static Fragment openSection(MainActivity main, int button, Class<?> type) throws InterruptedException {
        // Sections can be opened only after the navigation has moved past the launch destination.
        waitUntil(() -> main.getNavController().getCurrentDestination().getId() != R.id.dest_launch);
        // secondTab is the Explore tab; the idle lets its screen and section buttons appear before
        // the lookup.
        main.getBinding().mainNav.binding.secondTab.performClick();
        idle();
        View section = main.findViewById(button);
        section.performClick();
        Fragment shown = waitFor(main, type);
        assertTrue("the section button is selected", section.isSelected());
        return shown;
    }

    static Fragment waitFor(MainActivity main, Class<?> type) throws InterruptedException {
        // Polls the innermost shown fragment until it has the requested type or 300 rounds pass.
        for (int i = 0; i < 300 && !type.isInstance(shown(main.getSupportFragmentManager())); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // On a timeout the message names the fragment shown instead.
        assertTrue("shown: " + shown(main.getSupportFragmentManager()), type.isInstance(shown(main.getSupportFragmentManager())));
        // The waitUntil adds its closing idle, so the fragment's view is settled before it is
        // returned.
        waitUntil(() -> type.isInstance(shown(main.getSupportFragmentManager())));
        return shown(main.getSupportFragmentManager());
    }

    /**
     * Descends one fragment manager per level and returns the deepest fragment found, or null when
     * the top manager shows none.
     */
    static Fragment shown(FragmentManager manager) {
        Fragment shown = null;
        while (manager != null) {
            Fragment next = manager.getPrimaryNavigationFragment();
            if (next == null) {
                // With no primary navigation fragment, the last visible fragment in the manager's
                // list is taken, since the loop does not stop at the first.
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
            // The next level is the chosen fragment's child manager; the walk ends at a level with
            // no candidate.
            manager = next.getChildFragmentManager();
        }
        return shown;
    }

    /**
     * Prints the view tree one line per view, indented two spaces per level, with size, visibility
     * and any adapter count, drawable or text.
     */
    private static void dump(View v, String indent) {
        String extra = "";
        if (v instanceof RecyclerView) {
            RecyclerView.Adapter a = ((RecyclerView) v).getAdapter();
            // -1 marks a RecyclerView that has no adapter.
            extra = " count=" + (a == null ? -1 : a.getItemCount());
        }
        if (v instanceof android.widget.ImageView) extra += " drawable=" + ((android.widget.ImageView) v).getDrawable();
        if (v instanceof android.widget.TextView) extra += " text=" + ((android.widget.TextView) v).getText();
        String id = "";
        // A view without an id prints nothing; an id whose name lookup throws prints as "#" and
        // its number.
        try { id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { id = "#" + v.getId(); }
        System.out.println("DUMP " + indent + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + extra);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
