/*
 * Tests the app's home-screen widget flow under Robolectric. Saved widgets are written through the
 * widget event source, and template URLs are looked up from the server field of the base class.
 * Each test saves a widget state and places an app widget in the shadow AppWidgetManager, either
 * through the configuration screen or through a "pin" broadcast to the actions receiver. It then
 * polls with waitUntil until the provider's RemoteViews show a bitmap in the image view.
 * shownBitmap is the shared probe: null means nothing is drawn, and a different Bitmap instance
 * counts as a redraw.
 */
package com.dornenex.yanju;

import static com.dornenex.yanju.WidgetsTest.allUserWidgets;
import static com.dornenex.yanju.WidgetsTest.component;
import static com.dornenex.yanju.WidgetsTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.beautification.widgets.HomeScreenMediumWidget;
import com.dornenex.yanju.app.beautification.widgets.HomeScreenSmallWidget;
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsActionsReceiver;
import com.dornenex.yanju.app.beautification.note.WidgetNoteFragment;
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsEditActivity;
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsMediumConfigurationActivity;
import com.dornenex.yanju.main.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.NoteWidgetConfig;
import unnamed.PictureData;
import unnamed.UserWidgetState;
import unnamed.WidgetEventSource;
import unnamed.WidgetState;

/**
 * Home-screen widgets: a placed widget is configured with a saved widget and shows it as
 * RemoteViews; a picture widget's tap switches its picture; a time change redraws placed widgets.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenWidgetTest extends StandInServerTest {

    @Test
    public void configuredWidgetShowsSavedNote() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WidgetEventSource source = component(app).widgetEventSource.get();
        // The id argument is 0 here. save returns a copy carrying the id the store assigned, which
        // the last assertion compares with the linked row. The empty id set means no app widget is
        // linked to it yet.
        UserWidgetState note = save(source, new UserWidgetState(0, "绿色便签", 2, 2, previewFile(app), templateUrl(3, 201),
                new NoteWidgetConfig("周五", "明天见", null), Collections.emptySet()));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The launcher places a medium widget and opens its configuration screen.
        int appWidgetId = widgets.createWidget(HomeScreenMediumWidget.class, R.layout.component_picture_widget);
        // Registers provider info naming the medium provider's component for this id, so lookups
        // by app widget id resolve to that provider.
        widgets.putWidgetInfo(appWidgetId, providerInfo(app, HomeScreenMediumWidget.class));
        // The configuration activity reads the app widget id from this extra and must hand the
        // same id back in its result.
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // setup() runs create, start and resume, so the views exist and are laid out before they
        // are searched and measured.
        ActivityController<UserWidgetsMediumConfigurationActivity> controller =
                Robolectric.buildActivity(UserWidgetsMediumConfigurationActivity.class, configure).setup();
        Activity activity = controller.get();
        // Searched depth-first from the decor view; the first RecyclerView found is taken as the
        // saved-widget list.
        RecyclerView list = findRecycler(activity.getWindow().getDecorView());
        assertNotNull("the saved widgets are listed", list);
        // The click needs a bound view holder at position 0, not just an item count of one. Both
        // are polled because the list may fill after setup returns.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null, "saved widget listed");
        // The bottom edge of the managing view must not pass the top of the clear view, so the two
        // never overlap vertically.
        assertTrue("Manage stays above the size tabs", activity.findViewById(R.id.managing).getBottom() <= activity.findViewById(R.id.clear).getTop());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        waitUntil(activity::isFinishing, "configuration done");
        // The host keeps a configured widget only when the activity finishes with RESULT_OK and
        // the same app widget id. Both are checked here.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(appWidgetId, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        // Linking adds the app widget id to the saved row's id set, which was empty when the row
        // was saved.
        waitUntil(() -> allUserWidgets(source).get(0).ids.contains(appWidgetId), "widget linked");
        // The provider drew the note into the placed widget.
        waitUntil(() -> shownBitmap(widgets, appWidgetId) != null, "widget drawn");
        // The linked row keeps the id from save, so picking a saved widget links that row rather
        // than adding another.
        assertEquals(note.id, allUserWidgets(source).get(0).id);
    }

    @Test
    public void addInConfigurationWithoutSavedWidgetOpensWidgetsTab() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Same placement as the first test, but nothing is saved, so the configuration list has no
        // widget of this size.
        int appWidgetId = widgets.createWidget(HomeScreenMediumWidget.class, R.layout.component_picture_widget);
        widgets.putWidgetInfo(appWidgetId, providerInfo(app, HomeScreenMediumWidget.class));
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        Activity activity = Robolectric.buildActivity(UserWidgetsMediumConfigurationActivity.class, configure).setup().get();
        // No widget of this size is saved: "add" leads to the app's templates.
        activity.findViewById(R.id.add).performClick();
        waitUntil(activity::isFinishing, "configuration screen closed");
        // The intent the configuration activity started on its way out. It must target
        // MainActivity.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // MainActivity is built from that intent, so whatever the intent carries decides the tab
        // it opens on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        WidgetsTest.waitForFragment(main, com.dornenex.yanju.app.beautification.ShowcaseWidgetFragment.class);
        assertTrue("the widgets tab is selected", main.findViewById(R.id.tab_widgets).isSelected());
    }

    @Test
    public void tappingPictureWidgetSwitchesToNextPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WidgetEventSource source = component(app).widgetEventSource.get();
        // Three solid-colour 64×64 files; picture() names each by its colour, so the three files
        // differ.
        List<Uri> pictures = Arrays.asList(picture(app, 0xFFFF0000), picture(app, 0xFF00FF00), picture(app, 0xFF0000FF));
        // The config starts at index 0 of the three pictures.
        UserWidgetState frame = save(source, new UserWidgetState(0, "蓝色相框", 1, 1, previewFile(app), templateUrl(2, 101),
                new PictureData(pictures, 0, true, null), Collections.emptySet()));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int appWidgetId = place(app, widgets, HomeScreenSmallWidget.class, frame.id);
        // The reference is kept so that a redraw shows up as a different Bitmap instance.
        Bitmap first = shownBitmap(widgets, appWidgetId);

        // The tap on the placed widget sends switch_picture.
        widgets.getViewFor(appWidgetId).findViewById(R.id.image).performClick();
        // One tap moves the stored index from 0 to 1.
        waitUntil(() -> ((PictureData) allUserWidgets(source).get(0).config).currentIndex == 1, "next picture chosen");
        waitUntil(() -> shownBitmap(widgets, appWidgetId) != first, "widget redrawn");
        // From the last picture it wraps to the first.
        UserWidgetState atLast = allUserWidgets(source).get(0);
        // The row is saved again under its own id with its linked ids. Only the picture index
        // changes, to 2, the last of the three.
        save(source, atLast.copy(atLast.id, atLast.title, atLast.type, atLast.size, atLast.imageUri, atLast.description,
                new PictureData(pictures, 2, true, null), atLast.ids));
        // The broadcast is sent directly instead of through a tap, with the saved widget's id.
        // From index 2 of three pictures the expected next index is 0, not 3.
        app.sendBroadcast(new Intent(app, UserWidgetsActionsReceiver.class).setAction("switch_picture").putExtra("user_widget_id", frame.id));
        waitUntil(() -> ((PictureData) allUserWidgets(source).get(0).config).currentIndex == 0, "wrapped to the first picture");
    }

    @Test
    public void tappingNoteWidgetOpensItsEditorAndSavingRedrawsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WidgetEventSource source = component(app).widgetEventSource.get();
        UserWidgetState note = save(source, new UserWidgetState(0, "绿色便签", 2, 2, previewFile(app), templateUrl(3, 201),
                new NoteWidgetConfig("周五", "明天见", null), Collections.emptySet()));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int appWidgetId = place(app, widgets, HomeScreenMediumWidget.class, note.id);
        Bitmap before = shownBitmap(widgets, appWidgetId);

        // A tap on a note widget opens its editor.
        widgets.getViewFor(appWidgetId).findViewById(R.id.image).performClick();
        // The tap's intent is read from the application's shadow because no activity is running to
        // start it.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertNotNull("the editor is started", open);
        assertEquals(UserWidgetsEditActivity.class.getName(), open.getComponent().getClassName());
        UserWidgetsEditActivity activity = Robolectric.buildActivity(UserWidgetsEditActivity.class, open).setup().get();
        // A one-element array lets the lambda below store the found fragment, since a lambda can
        // only capture effectively final locals.
        WidgetNoteFragment[] editor = new WidgetNoteFragment[1];
        waitUntil(() -> (editor[0] = (WidgetNoteFragment) WidgetsTest.find(activity.getSupportFragmentManager(), WidgetNoteFragment.class)) != null
                && editor[0].getView() != null, "note editor shown");
        // Waits until loadState holds a RipeValue before reading the text field, so the field
        // shows the loaded note and not an empty one.
        waitUntil(() -> editor[0].getViewModel().loadState.getValue() instanceof unnamed.RipeValue, "template detail loaded");
        EditText text = editor[0].requireView().findViewById(R.id.text_edit_text);
        // The note text saved above is expected in the editor before it is changed.
        assertEquals("明天见", text.getText().toString());
        text.setText("后天见");
        // A click on the bottom area triggers the save that the next wait observes.
        editor[0].requireView().findViewById(R.id.bottom_area).performClick();

        // The same row is updated and the placed widget drawn again; nothing is pinned anew.
        waitUntil(() -> "后天见".equals(((NoteWidgetConfig) allUserWidgets(source).get(0).config).text), "edit saved");
        // Saving an edit keeps exactly one row, with the original id.
        assertEquals(1, allUserWidgets(source).size());
        assertEquals(note.id, allUserWidgets(source).get(0).id);
        waitUntil(() -> shownBitmap(widgets, appWidgetId) != before, "placed widget redrawn");
        // Exactly one app widget exists for the medium provider, so the edit did not place a
        // second one.
        assertEquals(1, AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, HomeScreenMediumWidget.class)).length);
    }

    @Test
    public void timeChangeRedrawsPlacedWidgets() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WidgetEventSource source = component(app).widgetEventSource.get();
        // The countdown target is three days after the current time.
        UserWidgetState countdown = save(source, new UserWidgetState(0, "黄色倒数日", 3, 2, previewFile(app), templateUrl(4, 301),
                new unnamed.CountdownConfig("周末", java.time.LocalDateTime.now().plusDays(3), null, false), Collections.emptySet()));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int appWidgetId = place(app, widgets, HomeScreenMediumWidget.class, countdown.id);
        // The placed widgets are refreshed once a day.
        List<androidx.work.WorkInfo> daily = androidx.work.WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork(unnamed.ModelOwner.EVERYDAY_WORK).get();
        assertEquals(1, daily.size());
        assertEquals(androidx.work.WorkInfo.State.ENQUEUED, daily.get(0).getState());

        // The host shows the bare layout again (nothing drawn), then the clock is changed.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        AppWidgetManager.getInstance(app).updateAppWidget(appWidgetId, new RemoteViews(app.getPackageName(), R.layout.component_picture_widget));
        // A null bitmap here is what makes the later non-null check prove a new draw.
        assertEquals(null, shownBitmap(widgets, appWidgetId));
        // setPackage keeps the time-change broadcast to this app's receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED).setPackage(app.getPackageName()));
        waitUntil(() -> shownBitmap(widgets, appWidgetId) != null, "widget redrawn after the time change");

        // The daily run (the app's worker factory builds the worker) redraws it too.
        AppWidgetManager.getInstance(app).updateAppWidget(appWidgetId, new RemoteViews(app.getPackageName(), R.layout.component_picture_widget));
        assertEquals(null, shownBitmap(widgets, appWidgetId));
        // The worker is built with the app's own worker factory, as in a real scheduled run,
        // instead of the default reflective one.
        androidx.work.ListenableWorker worker = androidx.work.testing.TestListenableWorkerBuilder
                .from(app, com.dornenex.yanju.app.beautification.widgets.UserWidgetsEverydayWorker.class)
                .setWorkerFactory((androidx.work.WorkerFactory) component(app).workerFactoryProvider.get())
                .build();
        // startWork returns a future. Its result is read only after it is done, and it must be
        // success.
        com.google.common.util.concurrent.ListenableFuture<androidx.work.ListenableWorker.Result> run = worker.startWork();
        waitUntil(run::isDone, "daily refresh done");
        assertEquals(androidx.work.ListenableWorker.Result.success(), run.get());
        waitUntil(() -> shownBitmap(widgets, appWidgetId) != null, "widget redrawn by the daily refresh");
    }

    /**
     * Places a home-screen widget of the provider and has the launcher answer the app's pin request
     * for the saved widget ("pin" with the new app widget id); returns the id once it is drawn.
     */
    static int place(Application app, ShadowAppWidgetManager widgets, Class<? extends android.appwidget.AppWidgetProvider> provider, long userWidgetId) {
        // Creates the widget and registers its provider exactly as the configuration path does,
        // then links it through the receiver instead of a screen.
        int appWidgetId = widgets.createWidget(provider, R.layout.component_picture_widget);
        widgets.putWidgetInfo(appWidgetId, providerInfo(app, provider));
        // The explicit broadcast carries both ids: the saved row to link and the app widget to
        // draw into.
        app.sendBroadcast(new Intent(app, UserWidgetsActionsReceiver.class).setAction("pin")
                .putExtra("user_widget_id", userWidgetId).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
        // Returns only after the first draw, so callers can keep that bitmap as their "before"
        // value.
        waitUntil(() -> shownBitmap(widgets, appWidgetId) != null, "placed widget drawn");
        return appWidgetId;
    }

    static Uri picture(Application app, int color) throws IOException {
        // Integer.toHexString prints the colour unsigned, so 0xFFFF0000 gives
        // "picture-ffff0000.png". The same colour always maps to the same file.
        File file = new File(app.getFilesDir(), "picture-" + Integer.toHexString(color) + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    // ------------------------------------------------------------------ helpers

    static Bitmap shownBitmap(ShadowAppWidgetManager widgets, int appWidgetId) {
        // Each step tolerates a missing view, a missing image view or a non-bitmap drawable. Any
        // of these yields null, meaning "not drawn".
        View view = widgets.getViewFor(appWidgetId);
        ImageView image = view == null ? null : view.findViewById(R.id.image);
        Drawable drawable = image == null ? null : image.getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    static AppWidgetProviderInfo providerInfo(Application app, Class<?> provider) {
        // Only the provider component is filled in. That is all the tests register for each widget
        // id.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, provider);
        return info;
    }

    static UserWidgetState save(WidgetEventSource source, UserWidgetState state) throws InterruptedException {
        // runBlocking lets Java call the suspend function saveUserWidget by passing the
        // coroutine's continuation. The boxed result is the new row id.
        long id = (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> source.saveUserWidget(state, (kotlin.coroutines.Continuation) continuation));
        // Copies every field unchanged except the id, which becomes the stored one.
        return state.copy(id, state.title, state.type, state.size, state.imageUri, state.description, state.config, state.ids);
    }

    static Uri previewFile(Application app) throws IOException {
        // System.nanoTime keeps file names distinct across calls. The 8×8 bitmap is left blank,
        // since only its existence as a file is needed.
        File file = new File(app.getCacheDir(), "preview-" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The template ZIP url of a widget, as the stand-in lists it in a category. */
    static String templateUrl(int categoryId, long widgetId) throws IOException {
        // Reads the category page as JSON from the server's widget/category/<id> path.
        URL url = new URL(server.baseUrl() + "widget/category/" + categoryId);
        JsonObject page;
        try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            page = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // topWidgets is searched first, then each subject's widgetList. The first entry with a
        // matching widgetId wins.
        for (JsonElement w : page.getAsJsonArray("topWidgets")) {
            if (w.getAsJsonObject().get("widgetId").getAsLong() == widgetId) {
                return w.getAsJsonObject().get("url").getAsString();
            }
        }
        for (JsonElement s : page.getAsJsonArray("subjectList")) {
            for (JsonElement w : s.getAsJsonObject().getAsJsonArray("widgetList")) {
                if (w.getAsJsonObject().get("widgetId").getAsLong() == widgetId) {
                    return w.getAsJsonObject().get("url").getAsString();
                }
            }
        }
        // With no match the test fails here instead of saving a widget with no template URL.
        throw new AssertionError("no widget " + widgetId + " in category " + categoryId);
    }

    static RecyclerView findRecycler(View view) {
        // The view itself is returned if it is a RecyclerView. Otherwise children are searched
        // depth-first in child order, and null means none was found.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
