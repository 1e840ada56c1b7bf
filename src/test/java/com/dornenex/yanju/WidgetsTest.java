/*
 * Drives the app under Robolectric from MainActivity into the widgets tab and its template
 * editors, then checks the result through the app's own objects. Most tests follow one order:
 * openMain starts the activity, clickTemplate opens the tab and taps a template, waitForFragment
 * finds the editor, and a waitUntil on the editor's loadState reaching RipeValue comes before any
 * field is edited. Saved widgets are read back through WidgetEventSource by blocking on its
 * suspend query. Pinning is checked with the shadow AppWidgetManager, and ad and pro gates by the
 * preference flags and the navigation destination. waitUntil pumps the main looper and lets real
 * time pass, because downloads and database work run on other threads.
 */
package com.dornenex.yanju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView;
import com.dornenex.yanju.app.beautification.countdown.WidgetCountdownFragment;

import java.time.LocalDate;
import java.time.LocalDateTime;

import org.robolectric.util.ReflectionHelpers;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.beautification.ShowcaseWidgetFragment;
import com.dornenex.yanju.app.beautification.note.WidgetNoteFragment;
import com.dornenex.yanju.app.beautification.picture.WidgetPictureFragment;
import com.dornenex.yanju.app.beautification.picture.WidgetPictureImageCropFragment;
import com.dornenex.yanju.app.beautification.widgets.HomeScreenMediumWidget;
import com.dornenex.yanju.main.MainActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CoroutineUtils;
import unnamed.NoteWidgetConfig;
import unnamed.ServiceLocator2;
import unnamed.ShowcaseListAdapter;
import unnamed.UserWidgetState;
import unnamed.WidgetEventSource;
import unnamed.WidgetWrapper;

/**
 * Widget templates and editors: the widgets tab shows the stand-in's templates; a note
 * template is edited and saved as a UserWidget row and offered to the launcher for pinning.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest extends StandInServerTest {

    /**
     * Note template, end to end: the editor's two fields are filled, Save is tapped, the
     * UserWidget row is read back, and the home-screen widget placed for it is matched to that
     * row.
     */
    @Test
    public void noteTemplateFromWidgetsTabIsSavedAndPinned() throws Exception {
        MainActivity main = openMain();
        // Pin support has to be switched on before Save is tapped; the tapped save then asks the
        // launcher to pin the new widget.
        shadowOf(AppWidgetManager.getInstance(main)).setRequestPinAppWidgetSupported(true);
        ShowcaseWidgetFragment showcase = clickTemplate(main, 201);

        // The editor is searched for through every nested fragment manager, since it is shown
        // inside the navigation host and not at the top level.
        WidgetNoteFragment editor = (WidgetNoteFragment) waitForFragment(main, WidgetNoteFragment.class);
        // The template ZIP is downloaded, checked against its MD5 and read.
        waitUntil(() -> editor.getViewModel().loadState.getValue() instanceof unnamed.RipeValue, "template detail loaded");
        View view = editor.requireView();
        ((EditText) view.findViewById(R.id.text_edit_text)).setText("明天见");
        ((EditText) view.findViewById(R.id.title_edit_text)).setText("周五");
        TextView save = view.findViewById(R.id.bottom_area);
        // The label is only checked once the template detail has loaded; until then it may not
        // read "Save ".
        waitUntil(() -> save.getText().toString().startsWith("Save "), "the save button says what it does");
        assertNotNull("the back button shows", ((android.widget.ImageView) view.findViewById(R.id.back_image_view)).getDrawable());
        save.performClick();

        // The source comes from the app's service locator, so the test reads the same store the
        // editor wrote to.
        WidgetEventSource source = component(main).widgetEventSource.get();
        waitUntil(() -> !allUserWidgets(source).isEmpty(), "user widget saved");
        // Only one widget is saved in this test, so entry 0 is the note just written.
        UserWidgetState saved = allUserWidgets(source).get(0);
        // Type 2 is the note type in this test suite, and the countdown test expects type 3 for
        // its widgets; size 2 is the medium size.
        assertEquals(2, saved.type);
        assertEquals(2, saved.size);
        assertEquals("明天见", ((NoteWidgetConfig) saved.config).text);
        assertEquals("周五", ((NoteWidgetConfig) saved.config).title);
        // The launcher is asked to pin it; the launcher (Robolectric's) places it at once and
        // answers through the "pin" action, which links the new home-screen widget to the saved one.
        waitUntil(() -> !allUserWidgets(source).get(0).ids.isEmpty(), "pinned widget linked");
        int appWidgetId = allUserWidgets(source).get(0).ids.iterator().next();
        // Placed widgets are looked up by the provider class HomeScreenMediumWidget, so exactly
        // one medium widget must exist and carry the id linked to the row.
        int[] placed = AppWidgetManager.getInstance(main).getAppWidgetIds(new ComponentName(main, HomeScreenMediumWidget.class));
        assertEquals(1, placed.length);
        assertEquals(appWidgetId, placed[0]);
        // pendingPin returns 0 when its key is missing; after the pin is linked the test expects 0
        // here.
        assertEquals(0, pendingPin(main));
    }

    /**
     * A pro-only template tapped by a viewer who is not pro leads to another destination, with
     * "widget" passed as its "position" argument, and nothing is saved.
     */
    @Test
    public void proTemplateOpensProScreenForWidgets() {
        MainActivity main = openMain();
        // Template 102 is for pro members only; the stand-in's viewer is not one.
        ShowcaseWidgetFragment showcase = clickTemplate(main, 102);
        NavController controller = NavHostFragment.findNavController(showcase);
        // The destination is checked by its raw numeric id, read from the controller of the
        // showcase fragment.
        waitUntil(() -> controller.getCurrentDestination().getId() == 2131231279, "pro screen");
        assertEquals("widget", controller.getCurrentBackStackEntry().getArguments().getString("position"));
        assertTrue("no widget was saved", allUserWidgets(component(main).widgetEventSource.get()).isEmpty());
    }

    /**
     * With ads switched on but no rewarded video to show, tapping an ad-locked template raises a
     * toast and leaves navigation where it was.
     */
    @Test
    public void adLockedTemplateStaysLockedWhenNoAdLoads() {
        MainActivity main = openMain();
        // The remote config turned ads on; the ad stand-in has no rewarded video to show. The
        // stand-in's own config/launch (ads off), which MainActivity's preload stores, lands first.
        android.content.SharedPreferences preferences = (android.content.SharedPreferences) component(main).sharedPreferencesProvider.get();
        // Waiting for this key puts the writes in order: the ad flags set next are not overwritten
        // later by the launch config's own values.
        waitUntil(() -> preferences.contains("auth_before_payment"), "the launch config is stored");
        preferences.edit()
                .putBoolean("initialize_ads", true).putBoolean("show_ads", true).commit();
        ShowcaseWidgetFragment showcase = clickTemplate(main, 203);
        // Any toast counts here; the test then checks that the destination id did not change.
        waitUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null, "the failed ad is reported");
        NavController controller = NavHostFragment.findNavController(showcase);
        assertEquals("still on the widgets tab", 2131231263, controller.getCurrentDestination().getId());
    }

    /**
     * The same ad-locked template, with show_ads false, opens its editor straight away and loads
     * its detail.
     */
    @Test
    public void adLockedTemplateOpensWhenAdsAreOff() {
        MainActivity main = openMain();
        ((android.content.SharedPreferences) component(main).sharedPreferencesProvider.get()).edit()
                .putBoolean("show_ads", false).commit();
        clickTemplate(main, 203);
        WidgetNoteFragment editor = (WidgetNoteFragment) waitForFragment(main, WidgetNoteFragment.class);
        waitUntil(() -> editor.getViewModel().loadState.getValue() instanceof unnamed.RipeValue, "template detail loaded");
    }

    /**
     * Picture template: two generated images go through the picker result and the crop screen, get
     * saved, and are then shown and switched on the placed widget. Native graphics mode is needed
     * for real decoding, cropping and pixel reads.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // real decoding and drawing
    public void pictureWidgetWithPickedAndCroppedImagesIsShownAndSwitched() throws Exception {
        MainActivity main = openMain();
        shadowOf(AppWidgetManager.getInstance(main)).setRequestPinAppWidgetSupported(true);
        clickTemplate(main, 101);
        WidgetPictureFragment editor = (WidgetPictureFragment) waitForFragment(main, WidgetPictureFragment.class);
        waitUntil(() -> editor.getViewModel().loadState.getValue() instanceof unnamed.RipeValue, "template detail loaded");
        // Add pictures: the image picker answers with two images.
        assertNotNull("the add button shows", ((android.widget.ImageView) editor.requireView().findViewById(R.id.add_image_view)).getDrawable());
        editor.requireView().findViewById(R.id.add_image_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The add button starts an activity for a result; the test takes that request and answers
        // it itself in place of a real picker.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("the image picker is opened", pick);
        // The reply carries the picked images as a Parcelable array under "uris": a red one first
        // and a blue one second, so later checks can tell them apart by colour.
        Intent picked = new Intent().putExtra("uris", new android.os.Parcelable[] {image(main, 0xFFFF0000), image(main, 0xFF0000FF)});
        shadowOf(main).receiveResult(pick.intent, android.app.Activity.RESULT_OK, picked);
        // The crop screen follows; its done button crops both and hands them back.
        WidgetPictureImageCropFragment crop = (WidgetPictureImageCropFragment) waitForFragment(main, WidgetPictureImageCropFragment.class);
        waitUntil(() -> crop.getViewModel().items.getValue() != null, "images to crop listed");
        // The second picture is chosen in the list, so both get the widget's square crop window.
        RecyclerView cropList = crop.requireView().findViewById(R.id.image_list);
        waitUntil(() -> cropList.findViewHolderForAdapterPosition(1) != null, "second picture listed");
        // Tapping the second thumbnail loads that picture into the crop view; the next wait checks
        // its uri and crop rectangle before Next is tapped.
        cropList.findViewHolderForAdapterPosition(1).itemView.performClick();
        com.theartofdev.edmodo.cropper.CropImageView cropView = crop.requireView().findViewById(R.id.view_crop);
        assertTrue("the thumbnails lie below the crop view", cropView.getBottom() <= cropList.getTop() && cropList.getHeight() > 0);
        waitUntil(() -> ((unnamed.CropItem) ((List<?>) crop.getViewModel().items.getValue()).get(1)).uri.equals(cropView.getImageUri())
                && cropView.getCropRect() != null, "second picture in the crop window");
        clickText(crop.requireView(), "Next");
        // The wait ends either when the crop fragment loses its view (done, back to the editor) or
        // when a toast appears; the assertion after it then requires that no toast text was shown.
        waitUntil(() -> crop.getView() == null || org.robolectric.shadows.ShadowToast.getLatestToast() != null, "crop done");
        assertEquals("no error shown", null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        WidgetPictureFragment back = (WidgetPictureFragment) waitForFragment(main, WidgetPictureFragment.class);
        // Both cropped images must be back in the editor's imageUris before Save is tapped, or
        // fewer pictures would be saved.
        waitUntil(() -> back.getViewModel().imageUris.getValue() != null && ((List<?>) back.getViewModel().imageUris.getValue()).size() == 2, "cropped images back in the editor");
        back.requireView().findViewById(R.id.bottom_area).performClick();

        WidgetEventSource source = component(main).widgetEventSource.get();
        waitUntil(() -> !allUserWidgets(source).isEmpty(), "picture widget saved");
        UserWidgetState saved = allUserWidgets(source).get(0);
        // Type 1 is the picture type, and its config is PictureData holding the copied uris and
        // the current index.
        assertEquals(1, saved.type);
        unnamed.PictureData pictures = (unnamed.PictureData) saved.config;
        assertEquals(2, pictures.uris.size());
        // The pictures are kept in the app's own files.
        for (android.net.Uri uri : pictures.uris) {
            // Each saved uri is a file uri whose parent folder must be user_widget_images, so the
            // pictures do not stay in the cache folder where image() wrote them.
            assertTrue(uri.toString(), new java.io.File(uri.getPath()).getParentFile().getName().equals("user_widget_images"));
        }
        // Pinned, the home-screen widget shows the first picture; its tap (switch_picture) the other.
        waitUntil(() -> !allUserWidgets(source).get(0).ids.isEmpty(), "pinned widget linked");
        int appWidgetId = allUserWidgets(source).get(0).ids.iterator().next();
        org.robolectric.shadows.ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(main));
        // shownBitmap of HomeScreenWidgetTest reads the bitmap the widget's views show; it is null
        // until the widget has been drawn.
        waitUntil(() -> HomeScreenWidgetTest.shownBitmap(widgets, appWidgetId) != null, "widget drawn");
        assertTrue("the red picture is shown", shows(HomeScreenWidgetTest.shownBitmap(widgets, appWidgetId), 0xFFFF0000));
        // Tapping the widget's image advances currentIndex in the saved config from 0 to 1, and
        // the widget is drawn again with the blue picture.
        widgets.getViewFor(appWidgetId).findViewById(R.id.image).performClick();
        waitUntil(() -> ((unnamed.PictureData) allUserWidgets(source).get(0).config).currentIndex == 1, "next picture chosen");
        waitUntil(() -> shows(HomeScreenWidgetTest.shownBitmap(widgets, appWidgetId), 0xFF0000FF), "the blue picture shown");
        assertFalse(shows(HomeScreenWidgetTest.shownBitmap(widgets, appWidgetId), 0xFFFF0000));
        for (android.net.Uri uri : pictures.uris) {
            android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            android.graphics.BitmapFactory.decodeFile(uri.getPath(), bounds);
            // Decoding with inJustDecodeBounds reads only the size: the 120x90 sources come back
            // as 90x90 squares.
            assertEquals("cropped to the square window: " + uri, "90x90", bounds.outWidth + "x" + bounds.outHeight);
        }
    }

    /** Whether some pixel of bitmap (null while none is shown) has the colour. */
    static boolean shows(android.graphics.Bitmap bitmap, int color) {
        // A null bitmap counts as not showing the colour, so the callers' waits can poll before
        // the widget has been drawn.
        if (bitmap == null) {
            return false;
        }
        // Every pixel is copied out: a 120x90 bitmap gives 10800 ints, and any one of them that
        // equals the full ARGB value is a match, alpha included.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return java.util.Arrays.stream(pixels).anyMatch(p -> p == color);
    }

    /**
     * Writes a 120x90 PNG filled with one colour into the cache folder and returns its file uri;
     * it is used as the reply of the image picker.
     */
    static android.net.Uri image(android.content.Context context, int color) throws java.io.IOException {
        // The colour names the file: Integer.toHexString(0xFFFF0000) gives "ffff0000", so the red
        // image is pick-ffff0000.png and the two picks get separate files.
        java.io.File file = new java.io.File(context.getCacheDir(), "pick-" + Integer.toHexString(color) + ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(120, 90, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return android.net.Uri.fromFile(file);
    }

    /**
     * Note saved with a title and no text is refused: the button shows the no-text message and
     * nothing is stored. Once text is typed, the preview changes, the save succeeds, and the
     * stored preview image is exactly the one shown.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the preview is drawn
    public void noteRefusedWithoutTextIsSavedOnceTextIsTypedWithThePreviewOfIt() {
        MainActivity main = openMain();
        clickTemplate(main, 201);
        WidgetNoteFragment editor = (WidgetNoteFragment) waitForFragment(main, WidgetNoteFragment.class);
        waitUntil(() -> editor.getViewModel().loadState.getValue() instanceof unnamed.RipeValue, "template detail loaded");
        ((EditText) editor.requireView().findViewById(R.id.title_edit_text)).setText("周五");
        TextView save = editor.requireView().findViewById(R.id.bottom_area);
        save.performClick();
        // The refusal is only seen on the button's text; no dialog or toast is checked.
        waitUntil(() -> main.getString(R.string.widget_note_no_text).contentEquals(save.getText()), "missing text reported");
        WidgetEventSource source = component(main).widgetEventSource.get();
        assertTrue(allUserWidgets(source).isEmpty());
        // The typed text is drawn into the preview, and the save button takes the tap again.
        android.widget.ImageView preview = editor.requireView().findViewById(R.id.preview_image_view);
        waitUntil(() -> preview.getDrawable() instanceof android.graphics.drawable.BitmapDrawable, "preview shown");
        // The bitmap is kept so the next wait can find out when typing has changed the drawn
        // preview.
        android.graphics.Bitmap before = shownBitmap(preview);
        // Drawn at the size the placed medium widget draws at, so it shows what the widget shows.
        assertEquals(unnamed.SharedAdapter.sizeForType(2, main), new android.util.Size(before.getWidth(), before.getHeight()));
        ((EditText) editor.requireView().findViewById(R.id.text_edit_text)).setText("Hello");
        // sameAs compares size, config and pixels, so the wait ends only when the typed text has
        // reached the drawn preview.
        waitUntil(() -> !shownBitmap(preview).sameAs(before), "the text reaches the preview");
        assertTrue("save enabled again", save.isEnabled());
        save.performClick();
        waitUntil(() -> !allUserWidgets(source).isEmpty(), "note saved");
        UserWidgetState saved = allUserWidgets(source).get(0);
        assertEquals("Hello", ((NoteWidgetConfig) saved.config).text);
        // The saved imageUri is decoded from disk and compared pixel by pixel with the bitmap on
        // screen.
        assertTrue("the saved preview is the one shown", android.graphics.BitmapFactory.decodeFile(saved.imageUri.getPath()).sameAs(shownBitmap(preview)));
        // Once the save passes, the button reads the template's name and size again.
        waitUntil(() -> main.getString(R.string.size_indicator, saved.title, 4, 2).contentEquals(save.getText()), "the refusal cleared");
    }

    /**
     * Throws ClassCastException unless the ImageView holds a BitmapDrawable; callers first wait
     * for that type.
     */
    static android.graphics.Bitmap shownBitmap(android.widget.ImageView view) {
        return ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * The widgets tab first shows its first category and first template row; only the shown
     * category is drawn selected, and each row takes as many of the grid's columns as the size of
     * its item.
     */
    @Test
    public void widgetsTabOpensAtItsFirstCategoryAndTemplateWithHeadersAcrossTheRow() {
        MainActivity main = openMain();
        ShowcaseWidgetFragment showcase = openWidgetsTab(main);
        // Both lists are found by raw numeric view ids: the category strip and the template list.
        RecyclerView categories = showcase.requireView().findViewById(2131232112);
        RecyclerView widgetList = showcase.requireView().findViewById(2131232111);
        assertEquals("the first category shows", 0, ((androidx.recyclerview.widget.LinearLayoutManager) categories.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("the first template row shows", 0, ((androidx.recyclerview.widget.LinearLayoutManager) widgetList.getLayoutManager()).findFirstVisibleItemPosition());
        // The shown category, and only that one, has the selected colour.
        TextView first = categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_view);
        TextView second = categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_view);
        waitUntil(first::isSelected, "the shown category is selected");
        // The strip must be less than one and a half of its first row high, so it holds one line
        // of categories.
        assertTrue("the strip is as tall as its rows", categories.getHeight() < categories.getChildAt(0).getHeight() * 3 / 2);
        // getCurrent picks the state of the selector background, so the selected and normal
        // colours can be read off the two cells.
        assertEquals(main.getColor(R.color.state_selected), ((android.graphics.drawable.ColorDrawable) first.getBackground().getCurrent()).getColor());
        assertEquals(main.getColor(R.color.state_normal), ((android.graphics.drawable.ColorDrawable) second.getBackground().getCurrent()).getColor());
        // Small templates take one of three columns, medium two, large ones and headers the row.
        androidx.recyclerview.widget.GridLayoutManager grid = (androidx.recyclerview.widget.GridLayoutManager) widgetList.getLayoutManager();
        List<?> items = showcaseAdapter(widgetList).getCurrentList();
        for (int i = 0; i < items.size(); i++) {
            // A template's span is its widget size, and any other item spans 3; for example a
            // medium template of size 2 takes two columns, and a header takes 3.
            int span = items.get(i) instanceof WidgetWrapper ? ((WidgetWrapper) items.get(i)).widget.size : 3;
            assertEquals("columns of " + items.get(i), span, grid.getSpanSizeLookup().getSpanSize(i));
        }
        int header = 0;
        // Walks to the first item that is not a WidgetWrapper, which is the first header in the
        // list.
        while (items.get(header) instanceof WidgetWrapper) {
            header++;
        }
        assertEquals("a header spans the list", widgetList.getWidth(), widgetList.findViewHolderForAdapterPosition(header).itemView.getWidth());
    }

    /**
     * After a pro account signs in, the widgets tab lists the first category's templates exactly
     * once, with none doubled by the earlier category switches.
     */
    @Test
    public void eachTemplateIsListedOnceAfterAProUserSignsIn() throws Exception {
        MainActivity main = openMain();
        ShowcaseWidgetFragment showcase = openWidgetsTab(main);
        RecyclerView categories = showcase.requireView().findViewById(2131232112);
        RecyclerView widgetList = showcase.requireView().findViewById(2131232111);
        // The first category's template ids, in order, are the baseline that the reopened tab has
        // to match.
        List<Long> first = templateIds(widgetList);
        // The second category, then the first again.
        for (int position : new int[] {1, 0}) {
            waitUntil(() -> categories.findViewHolderForAdapterPosition(position) != null, "category listed");
            categories.findViewHolderForAdapterPosition(position).itemView.performClick();
            waitUntil(() -> showcaseAdapter(widgetList) != null && !templateIds(widgetList).isEmpty(), "its templates");
        }
        // AccountTest's static openId and its device setup decide which account signs in;
        // noPlatform in the finally block undoes that setup even if signIn fails.
        AccountTest.openId = "qq-pro";
        new AccountTest().qqOnDevice();
        try {
            AccountTest.signIn(main);
        } finally {
            new AccountTest().noPlatform();
        }
        ShowcaseWidgetFragment again = openWidgetsTab(main);
        RecyclerView list = again.requireView().findViewById(2131232111);
        // Equality of the lists covers order and count, so a template listed twice would make the
        // lists differ.
        waitUntil(() -> templateIds(list).equals(first), "the first category's templates");
        // One more idle lets late updates land before the list is compared a second time.
        AccountTest.idle();
        assertEquals("each template once", first, templateIds(list));
        // The category strip's first adapter part must hold four categories once everything has
        // loaded.
        waitUntil(() -> ((ConcatAdapter) ((RecyclerView) again.requireView().findViewById(2131232112)).getAdapter()).getAdapters().get(0).getItemCount() == 4, "every category listed");
    }

    /**
     * Taps the tab by its numeric view id and returns once the template adapter exists and its
     * list is not empty; later code reads that list at once.
     */
    static ShowcaseWidgetFragment openWidgetsTab(MainActivity main) {
        main.findViewById(2131231137).performClick();
        ShowcaseWidgetFragment showcase = (ShowcaseWidgetFragment) waitForFragment(main, ShowcaseWidgetFragment.class);
        RecyclerView widgetList = showcase.requireView().findViewById(2131232111);
        // The adapter may be missing or empty while the templates load, so both checks are polled.
        waitUntil(() -> showcaseAdapter(widgetList) != null && showcaseAdapter(widgetList).getCurrentList().size() > 0, "templates shown");
        return showcase;
    }

    /**
     * Keeps the widgetId of each template row in list order and skips headers; returns an empty
     * list while the adapter is missing.
     */
    static List<Long> templateIds(RecyclerView list) {
        List<Long> ids = new java.util.ArrayList<>();
        if (showcaseAdapter(list) != null) {
            for (Object item : showcaseAdapter(list).getCurrentList()) {
                if (item instanceof WidgetWrapper) {
                    ids.add(((WidgetWrapper) item).widget.widgetId);
                }
            }
        }
        return ids;
    }

    /**
     * Countdown template: a lunar date is picked on the calendar wheels, turned into its Gregorian
     * date, shown, and saved in the type 3 config.
     */
    @Test
    public void countdownToLunarDate() {
        MainActivity main = openMain();
        clickTemplate(main, 301);
        WidgetCountdownFragment editor = (WidgetCountdownFragment) waitForFragment(main, WidgetCountdownFragment.class);
        waitUntil(() -> editor.getViewModel().loadState.getValue() instanceof unnamed.RipeValue, "template detail loaded");
        editor.requireView().findViewById(R.id.date_text).performClick();
        // Running the looper lets the date tap show its dialog, which ShadowDialog then reports as
        // the latest.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("the date picker opens", picker);
        // The lunar calendar, then 2027, first month, 15th day (lunar new year 2027 is 6 February).
        clickText(picker.getWindow().getDecorView(), "Lunar");
        GregorianLunarCalendarView calendar = picker.findViewById(R.id.view_calendar);
        assertFalse(calendar.getIsGregorian());
        List<NumberPicker> wheels = pickers(calendar);
        // The wheels are taken in found order as year, month and day, and the lunar fifteenth of
        // the first month is set.
        scroll(wheels.get(0), 2027);
        scroll(wheels.get(1), 1);
        scroll(wheels.get(2), 15);
        clickText(picker.getWindow().getDecorView(), "OK");
        // The picked lunar day becomes its Gregorian date, which the countdown counts to.
        LocalDate date = ((LocalDateTime) editor.getViewModel().displayDate.getValue()).toLocalDate();
        assertEquals(LocalDate.of(2027, 2, 20), date);
        assertEquals(date, editor.getViewModel().getConfig().date.toLocalDate());
        String shown = ((TextView) editor.requireView().findViewById(R.id.date_text)).getText().toString();
        assertTrue(shown, shown.contains("2027"));
        // Saved, the countdown counts to that day.
        editor.requireView().findViewById(R.id.button_add).performClick();
        WidgetEventSource source = component(main).widgetEventSource.get();
        waitUntil(() -> !allUserWidgets(source).isEmpty(), "countdown saved");
        UserWidgetState saved = allUserWidgets(source).get(0);
        assertEquals(3, saved.type);
        assertEquals(date, ((unnamed.CountdownConfig) saved.config).date.toLocalDate());
    }

    /**
     * loadDetail refuses a download whose content does not match the MD5 carried by its file name:
     * it returns FailureResult with "md5" in the message and keeps no file under files/zip.
     */
    @Test
    public void templateWhoseContentDoesNotMatchItsMd5IsRefused() throws Exception {
        MainActivity main = openMain();
        ServiceLocator2 component = component(main);
        unnamed.ShowcaseRepository repository = (unnamed.ShowcaseRepository) component.showcaseRepository.get();
        // A file whose name does not carry the MD5 of its content ("green" is no MD5 of the image).
        String url = server.baseUrl() + "images/green.png";
        // runBlocking drives the suspend loadDetail from Java, with the continuation cast to the
        // raw type that the generated signature takes; 2 is passed as the type argument.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loadDetail(url, 2, (kotlin.coroutines.Continuation) continuation));
        assertTrue(String.valueOf(result), result instanceof unnamed.FailureResult);
        assertTrue(String.valueOf(((unnamed.FailureResult) result).error), String.valueOf(((unnamed.FailureResult) result).error.getMessage()).contains("md5"));
        assertFalse("the refused download is not kept", new java.io.File(main.getFilesDir(), "zip/green.png").exists());
    }

    /** Taps the one view under root whose text holds label, as a user picks a button by its label. */
    static void clickText(View root, String label) {
        // FIND_VIEWS_WITH_TEXT matches text that contains the label, ignoring case, so the
        // assertion on one match guards against tapping the wrong view.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(label, 1, found.size());
        found.get(0).performClick();
        // Idling after the click lets the tap's posted work run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, in child order, it collects every NumberPicker under the view, and does not
     * look inside a picker once one is found.
     */
    static List<NumberPicker> pickers(View view) {
        List<NumberPicker> found = new java.util.ArrayList<>();
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(pickers(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** Turns a wheel to value the way a fling does (the value-changed listener hears of it). */
    static void scroll(NumberPicker wheel, int value) {
        // setValueInternal is not public, so it is called through reflection; its second argument,
        // true, asks for the change listeners to be told.
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, value),
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the widgets tab and taps the template widgetId in its first category. */
    static ShowcaseWidgetFragment clickTemplate(MainActivity main, long widgetId) {
        // Reopening the tab each time means the list shown is the first category's, whatever was
        // selected before.
        ShowcaseWidgetFragment showcase = openWidgetsTab(main);
        RecyclerView widgetList = showcase.requireView().findViewById(2131232111);
        // The first category's templates, as the stand-in lists them (subject headers and widgets).
        List<?> items = showcaseAdapter(widgetList).getCurrentList();
        int found = -1;
        // The loop stops at the first template whose widgetId matches; found stays -1 when none
        // does, and the assertion after it fails.
        for (int i = 0; i < items.size() && found < 0; i++) {
            if (items.get(i) instanceof WidgetWrapper && ((WidgetWrapper) items.get(i)).widget.widgetId == widgetId) {
                found = i;
            }
        }
        assertTrue("the template " + widgetId + " is listed", found >= 0);
        final int position = found;
        // A position that is scrolled to is not bound at once; the wait below ensures there is a
        // view holder to click.
        widgetList.scrollToPosition(position);
        waitUntil(() -> widgetList.findViewHolderForAdapterPosition(position) != null, "template row bound");
        widgetList.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return showcase;
    }

    /**
     * Reads the widget id waiting for a pin answer; a missing key reads as 0.
     */
    static long pendingPin(MainActivity main) {
        return ((android.content.SharedPreferences) component(main).sharedPreferencesProvider.get())
                .getLong("request_pinning_user_widget_id", 0);
    }

    static ServiceLocator2 component(android.content.Context context) {
        // getComponent returns the app's service locator, which the tests cast to ServiceLocator2
        // to reach the event source, the repository and the preferences provider.
        return (ServiceLocator2) CoroutineUtils.getComponent(context);
    }

    @SuppressWarnings("unchecked")
    static List<UserWidgetState> allUserWidgets(WidgetEventSource source) {
        try {
            return (List<UserWidgetState>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> source.allUserWidgets((kotlin.coroutines.Continuation) continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static ShowcaseListAdapter showcaseAdapter(RecyclerView list) {
        // A null adapter gives null, so callers can poll before the list is set up.
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter == null) {
            return null;
        }
        if (adapter instanceof ConcatAdapter) {
            // The template adapter may be one part of a ConcatAdapter; its parts are searched in
            // order and the first ShowcaseListAdapter wins.
            for (RecyclerView.Adapter<?> part : ((ConcatAdapter) adapter).getAdapters()) {
                if (part instanceof ShowcaseListAdapter) {
                    return (ShowcaseListAdapter) part;
                }
            }
        }
        if (adapter instanceof ShowcaseListAdapter) {
            return (ShowcaseListAdapter) adapter;
        }
        // Any other kind of adapter fails the test here, not later with a ClassCastException.
        throw new AssertionError("no template adapter on the list: " + adapter);
    }

    /** MainActivity as the launch screen starts it (LaunchActivity.launchMain). */
    static MainActivity openMain() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // initial_dest_id 0 is passed in the start intent; one looper idle after setup lets the
        // first posted work run.
        Intent intent = new Intent(app, MainActivity.class).putExtra("initial_dest_id", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static void waitUntil(BooleanSupplier condition, String what) {
        // The 20-second limit is wall-clock; each pass advances the looper by 50 ms of its clock
        // and then sleeps 10 ms of real time for background threads.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // fail throws, so the loop ends here on timeout.
                fail("timed out waiting for: " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // After the condition holds, a last idle runs whatever it posted before the caller goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment waitForFragment(MainActivity main, Class<? extends Fragment> type) {
        // The one-element array lets the lambda hand its find result back, since a captured local
        // must be effectively final.
        Fragment[] found = new Fragment[1];
        waitUntil(() -> {
            found[0] = find(main.getSupportFragmentManager(), type);
            // The fragment counts only once its view exists, so callers can call requireView on it
            // at once.
            return found[0] != null && found[0].getView() != null;
        }, type.getSimpleName() + " shown");
        return found[0];
    }

    /**
     * Depth-first over each manager's fragments and then their child managers; a match must be
     * visible, but invisible fragments are still searched for visible children.
     */
    static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return fragment;
            }
            Fragment inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
