/*
 * Exercises the upload form and the image picker end to end against the HTTP server at
 * server.baseUrl(). Before each test, mediaStoreAndUser fills a MediaStore provider with three PNG
 * files, maps each image Uri to a stream over its file, and logs in a fresh user whose token and
 * user JSON go into the app preferences before any activity starts. The tests work through shared
 * helpers: openForm goes from the upload button through the type sheet to the form, pickImages
 * builds the picker from the form's request and hands its result back, and clickRow lays a
 * RecyclerView out so that a row has a holder to click. Outcomes are checked by reading the user's
 * content listing from the server with the same token.
 */
package com.dornenex.yanju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.upload.HomeUploadFragment;
import com.dornenex.yanju.app.home.upload.HomeUploadImagesFragment;
import com.dornenex.yanju.app.pick.PickGalleryImageHolder;
import com.dornenex.yanju.app.pick.PickImageActivity;
import com.dornenex.yanju.main.MainActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AddImageItem;
import unnamed.HomeUploadCategoryItem;

/**
 * Upload and the image picker: Home's upload button, the type sheet, the form, two
 * images picked from MediaStore in PickImageActivity, a category and a source text; the upload
 * puts both files into the storage (the stand-in's upload/file, reached through the Qiniu SDK) and
 * submits the post, which the stand-in then lists among the user's uploads.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadTest extends StandInServerTest {

    /**
     * Looked up with findViewById in openForm: the first on the main activity, the other two
     * inside the upload type sheet.
     */
    private static final int BUTTON_UPLOAD = 2131231107;
    private static final int SHEET_AVATAR = 2131231112;
    private static final int SHEET_WALLPAPER = 2131231185;

    /**
     * Static so the count carries over between test instances in one JVM and each test logs in as
     * a distinct openId, e.g. "qq-uploader-1" and then "qq-uploader-2".
     */
    private static int users;
    /**
     * The login token of this test's user. myUploads sends it so that the listing covers only this
     * user's posts.
     */
    private String token;

    @Before
    public void mediaStoreAndUser() throws Exception {
        // Sends Android log output to standard out so it appears with the test output.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        // Registering under MediaStore.AUTHORITY routes the app's queries on MediaStore URIs to
        // FakeMediaStore.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // The list is static, so without clearing it a second test would see six rows.
        FakeMediaStore.images.clear();
        Path images = stubImages();
        // Insertion order fixes the indices: red 0, green 1 (the Screenshots row), blue 2. uriOf
        // gives them ids 1 to 3.
        FakeMediaStore.images.add(images.resolve("red.png").toFile());
        FakeMediaStore.images.add(images.resolve("green.png").toFile());
        FakeMediaStore.images.add(images.resolve("blue.png").toFile());
        // The images' content, as ContentResolver.openInputStream hands it out (Robolectric cannot
        // close a provider's ParcelFileDescriptor on this JVM).
        for (int i = 0; i < FakeMediaStore.images.size(); i++) {
            File file = FakeMediaStore.images.get(i);
            // The supplier opens a new FileInputStream on every call, so each read starts at the
            // first byte.
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                    FakeMediaStore.uriOf(i), () -> {
                        try {
                            return new java.io.FileInputStream(file);
                        } catch (FileNotFoundException e) {
                            // The Supplier lambda cannot throw a checked exception, so the missing
                            // file is rethrown unchecked.
                            throw new IllegalStateException(e);
                        }
                    });
        }
        // A new user for each test, with no uploads yet.
        String openId = "qq-uploader-" + (++users);
        // Logs in without a token and keeps the "token" field of the JSON reply.
        token = new JSONObject(post("user/login", "openId=" + openId + "&accountSource=1", null)).getString("token");
        JSONObject user = new JSONObject().put("id", openId).put("name", "上传的人").put("accountSource", 1).put("likes", 0);
        SharedPreferences preferences = ((YanJu) RuntimeEnvironment.getApplication()).preferences;
        // commit writes synchronously, so the preferences hold the logged-in user before the test
        // builds MainActivity.
        preferences.edit().putString("app_token", token).putString("user", user.toString()).commit();
    }

    @Test
    public void twoPickedImagesAreUploadedAndPosted() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeUploadFragment form = openForm(main);
        View root = form.requireView();

        // The avatar categories of upload/category, as chips.
        RecyclerView categories = root.findViewById(R.id.categories);
        // Categories arrive asynchronously, so waitFor polls until the adapter has at least one
        // item.
        SearchTest.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 0, "upload categories");
        // Fetches the same list from the server with resType=1 (the avatar type openForm asserts)
        // to compare its count and ids.
        JSONArray expected = new JSONArray(get("upload/category?resType=1", null));
        assertEquals(expected.length(), categories.getAdapter().getItemCount());
        // The entity id at position 1 equals classifyId at JSON index 1, which shows the chips
        // keep the server's order.
        HomeUploadCategoryItem chip = (HomeUploadCategoryItem) fastItem(categories, 1);
        assertEquals(expected.getJSONObject(1).getLong("classifyId"), chip.entity.id);
        clickRow(categories, 1);
        // The picked chip stands out from the others; the add cell says what it does.
        categories.layout(0, 0, 1080, 1920);
        View picked = categories.findViewHolderForAdapterPosition(1).itemView;
        View other = categories.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(picked.isSelected());
        // Compares the colours of the backgrounds' current state drawables, which the casts expect
        // to be ColorDrawables.
        org.junit.Assert.assertNotEquals(((ColorDrawable) other.getBackground().getCurrent()).getColor(), ((ColorDrawable) picked.getBackground().getCurrent()).getColor());
        // Position 0 of the image list is the add cell. Its card's first child is the label
        // checked next.
        View add = ((RecyclerView) root.findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(main.getString(R.string.home_upload_add_images), ((TextView) ((ViewGroup) add.findViewById(R.id.image_card)).getChildAt(0)).getText().toString());

        // The grid is newest first, so picking two takes FakeMediaStore indices 2 (blue) and then
        // 1 (green).
        pickImages(main, form, 2);
        RecyclerView list = root.findViewById(R.id.list);
        // Polls up to 100 times, 50 ms apart, until the list holds the add item plus two images.
        for (int step = 0; step < 100 && list.getAdapter().getItemCount() != 3; step++) SearchTest.idle(50);
        assertEquals("the picked images in the view model", 2, ((List<?>) form.getViewModel().images.getValue()).size());
        assertEquals("the add item and two picked images", 3, list.getAdapter().getItemCount());

        TextView upload = root.findViewById(R.id.done);
        // A category and two images are set, yet the button stays disabled because the source text
        // is empty.
        assertFalse("no source text yet: the upload button stays off", upload.isEnabled());
        ((EditText) root.findViewById(R.id.title_text)).setText("自己画的猫");
        SearchTest.idle(200);
        assertTrue(upload.isEnabled());
        upload.performClick();

        // Up to 300 polls of 50 ms each, about 15 seconds, each one an HTTP request for the
        // listing.
        for (int step = 0; step < 300 && myUploads().length() == 0; step++) SearchTest.idle(50);
        // eventOf puts the form's last event, or a failure's stack trace, into the message if the
        // post never appears.
        assertEquals("the post among the user's uploads (upload result " + eventOf(form) + ")", 1, myUploads().length());
        JSONObject posted = myUploads().getJSONObject(0);
        assertEquals(1, posted.getInt("resType"));
        assertEquals("自己画的猫", posted.getString("source"));
        JSONArray pics = posted.getJSONArray("picList");
        assertEquals(2, pics.length());
        // The stored files are the picked images, byte for byte (PNGs are sent as they are).
        org.junit.Assert.assertArrayEquals(Files.readAllBytes(FakeMediaStore.images.get(2).toPath()), bytesOf(pics.getJSONObject(0).getString("image")));
        org.junit.Assert.assertArrayEquals(Files.readAllBytes(FakeMediaStore.images.get(1).toPath()), bytesOf(pics.getJSONObject(1).getString("image")));
        // Success leaves the form.
        SearchTest.waitFor(() -> !(SearchTest.topFragment(main.getSupportFragmentManager()) instanceof HomeUploadFragment), "leaving the form");
    }

    @Test
    public void formWithoutSourceOrImagesIsRefused() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeUploadFragment form = openForm(main);
        View root = form.requireView();
        RecyclerView categories = root.findViewById(R.id.categories);
        SearchTest.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 0, "upload categories");
        // Position 0 gives the form a category, so only the image and source conditions are under
        // test.
        clickRow(categories, 0);
        TextView upload = root.findViewById(R.id.done);

        // A category and a source, but no image.
        ((EditText) root.findViewById(R.id.title_text)).setText("风景");
        SearchTest.idle(200);
        assertFalse(upload.isEnabled());

        // Images and a category, but a blank source.
        pickImages(main, form, 1);
        ((EditText) root.findViewById(R.id.title_text)).setText("   ");
        SearchTest.idle(200);
        assertFalse(upload.isEnabled());

        // Marked as original work, no source is needed.
        root.findViewById(R.id.upload).performClick();
        SearchTest.idle(200);
        assertTrue(root.findViewById(R.id.upload).isSelected());
        assertTrue(upload.isEnabled());
        // Done is never clicked, so the server lists no uploads for this user.
        assertEquals(0, myUploads().length());
    }

    @Test
    public void pickerReturnsOneImageAtOnceForASinglePick() {
        // pick_count 1 makes a single tap on an image finish the picker with that image.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickImageActivity.class).putExtra("pick_count", 1);
        // Granted before the activity is built, so the picker can query MediaStore straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.item_list);
        // The grid may hold cells other than images, so only PickGalleryImageHolder positions are
        // counted and clicked.
        SearchTest.waitFor(() -> imagePositions(grid).size() == 3, "the three MediaStore images");
        clickRow(grid, imagePositions(grid).get(0));
        assertTrue(picker.isFinishing());
        // The picker reports RESULT_OK and puts the picked Uri in the result intent's data.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Newest first: the last row added.
        assertEquals(FakeMediaStore.uriOf(2), shadowOf(picker).getResultIntent().getData());
    }

    @Test
    public void pickerListsTheChosenAlbumOnly() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickImageActivity.class).putExtra("pick_count", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.item_list);
        SearchTest.waitFor(() -> imagePositions(grid).size() == 3, "the three MediaStore images");
        TextView album = picker.findViewById(R.id.text_category);
        assertEquals(picker.getString(R.string.all_images), album.getText().toString());
        // The albums: all images, Camera (rows 1 and 3), Screenshots (row 2).
        // A finger on the label, not on the grid, opens the album list.
        SearchTest.touch(album);
        assertNotNull("the album list", org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
        // clickOnItem(2) selects the third entry of the album dialog's list.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        SearchTest.waitFor(() -> imagePositions(grid).size() == 1, "only the Screenshots image");
        assertEquals("Screenshots", album.getText().toString());
        clickRow(grid, imagePositions(grid).get(0));
        // uriOf(1), id 2, is the only row in the Screenshots bucket, so it is the grid's only
        // image.
        assertEquals(FakeMediaStore.uriOf(1), shadowOf(picker).getResultIntent().getData());
    }

    @Test
    public void imagesPagerHandsBackWhatIsLeft() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sheet's wallpaper option opens the form for type 3.
        HomeUploadFragment form = openForm(main, SHEET_WALLPAPER, 3);
        pickImages(main, form, 2);
        // A copy is taken so that changes to the view model's list after the delete cannot alter
        // what is compared at the end.
        List<?> picked = new ArrayList<>((List<?>) form.getViewModel().images.getValue());
        assertEquals(2, picked.size());

        // A picked image opens the pager on that image.
        clickRow(form.requireView().findViewById(R.id.list), 2);
        Fragment pager = SearchTest.topFragment(main.getSupportFragmentManager());
        assertTrue("the images pager: " + pager, pager instanceof HomeUploadImagesFragment);
        View view = pager.requireView();
        assertEquals(3, pager.requireArguments().getInt("type"));
        assertEquals("2/2", ((TextView) view.findViewById(R.id.text_indicator)).getText().toString());
        // Deleting the image on show leaves one image, shown as "1/1".
        view.findViewById(R.id.image_delete).performClick();
        SearchTest.idle(100);
        assertEquals("1/1", ((TextView) view.findViewById(R.id.text_indicator)).getText().toString());
        view.findViewById(R.id.image_back).performClick();
        SearchTest.idle(200);

        // Back on the form with the image that was not deleted.
        Fragment top = SearchTest.topFragment(main.getSupportFragmentManager());
        assertTrue("back on the form: " + top, top instanceof HomeUploadFragment);
        // Only the first picked image remains, and the form's view model receives that list.
        assertEquals(List.of(picked.get(0)), ((HomeUploadFragment) top).getViewModel().images.getValue());
    }

    // ------------------------------------------------------------------ helpers

    private static HomeUploadFragment openForm(MainActivity main) {
        // The avatar option, expected to open the form with type 1.
        return openForm(main, SHEET_AVATAR, 1);
    }

    private static HomeUploadFragment openForm(MainActivity main, int option, int type) {
        // Polls until the upload button exists and is shown, because the home screen fills in
        // after setup.
        StickerTest.waitFor(() -> main.findViewById(BUTTON_UPLOAD) != null && main.findViewById(BUTTON_UPLOAD).isShown(), "the home screen's upload button");
        main.findViewById(BUTTON_UPLOAD).performClick();
        StickerTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "the upload type sheet");
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The option view is looked up inside the sheet dialog, not in the activity.
        sheet.findViewById(option).performClick();
        StickerTest.waitFor(() -> SearchTest.topFragment(main.getSupportFragmentManager()) instanceof HomeUploadFragment, "the upload form");
        Fragment top = SearchTest.topFragment(main.getSupportFragmentManager());
        assertTrue("the upload form opens: " + top, top instanceof HomeUploadFragment);
        // The "type" argument tells which sheet option opened the form. The caller passes the
        // value it expects.
        assertEquals(type, top.requireArguments().getInt("type"));
        return (HomeUploadFragment) top;
    }

    /** The form's add item opens the picker; count images are ticked there and handed back. */
    private static void pickImages(MainActivity main, HomeUploadFragment form, int count) {
        RecyclerView list = form.requireView().findViewById(R.id.list);
        assertTrue(fastItem(list, 0) instanceof AddImageItem);
        clickRow(list, 0);
        // Robolectric records the form's request instead of starting it. The test takes that
        // intent and builds the picker from it.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PickImageActivity.class.getName(), request.getComponent().getClassName());
        // The form asks the picker for up to 9 images.
        assertEquals(9, request.getIntExtra("pick_count", 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, request).setup().get();
        RecyclerView grid = picker.findViewById(R.id.item_list);
        SearchTest.waitFor(() -> imagePositions(grid).size() == 3, "the three MediaStore images");
        // Clicks the first count image positions, which are the newest images, in that order.
        for (int i = 0; i < count; i++) {
            clickRow(grid, imagePositions(grid).get(i));
        }
        // A picked image shows its tick.
        grid.layout(0, 0, 1080, 1920);
        ImageView tick = grid.findViewHolderForAdapterPosition(imagePositions(grid).get(0)).itemView.findViewById(R.id.selected_view);
        assertEquals(View.VISIBLE, tick.getVisibility());
        assertNotNull(tick.getDrawable());
        picker.findViewById(R.id.done_button).performClick();
        assertTrue(picker.isFinishing());
        // receiveResult hands the picker's code and intent to MainActivity, which passes them on
        // to the form's result handling.
        shadowOf(main).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        SearchTest.idle(200);
    }

    /**
     * Collects the adapter positions whose items are PickGalleryImageHolder. It returns an empty
     * list while the grid has no adapter.
     */
    private static List<Integer> imagePositions(RecyclerView grid) {
        List<Integer> positions = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = grid.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            if (fastItem(grid, i) instanceof PickGalleryImageHolder) positions.add(i);
        }
        return positions;
    }

    private static Object fastItem(RecyclerView list, int position) {
        // Casts the adapter to FastAdapter to read the model item at a position. Any other adapter
        // type throws ClassCastException.
        return ((com.mikepenz.fastadapter.FastAdapter<?>) list.getAdapter()).getItem(position);
    }

    private static void clickRow(RecyclerView list, int position) {
        // An unmeasured RecyclerView binds no rows. Measuring and laying out at 1080x1920, then
        // scrolling and laying out again, gives even an off-screen position a view holder to
        // click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is laid out", holder);
        holder.itemView.performClick();
        SearchTest.idle(100);
    }

    /**
     * Returns a readable form of the form's last event for assertion messages. A value that is not
     * an Event is returned as is, null included. Otherwise it returns the event's content, or the
     * stack trace of a FailureResult whose error is a Throwable.
     */
    private static Object eventOf(HomeUploadFragment form) {
        Object event = form.getViewModel().events.getValue();
        if (!(event instanceof com.github.lantedor.tools.arch.Event)) return event;
        Object content = ((com.github.lantedor.tools.arch.Event<?>) event).content;
        if (content instanceof unnamed.FailureResult) {
            Object error = ((unnamed.FailureResult) content).error;
            if (error instanceof Throwable) {
                java.io.StringWriter trace = new java.io.StringWriter();
                ((Throwable) error).printStackTrace(new java.io.PrintWriter(trace));
                return trace;
            }
        }
        return content;
    }

    /**
     * Reads page 1, up to 20 items, of the user's type-1 content. Checked exceptions become
     * AssertionError so that polling loops need no throws clause.
     */
    private JSONArray myUploads() {
        try {
            return new JSONArray(get("user/content?type=1&index=1&count=20", token));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] bytesOf(String url) throws IOException {
        // Downloads a stored file by the URL the server put in picList.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Sends a GET, adding a Bearer header only when a token is given, and decodes the body as
     * UTF-8. A non-2xx reply makes getInputStream throw an IOException.
     */
    private static String get(String path, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Posts form as the body without encoding it, so callers must pass values that are already
     * URL-safe.
     */
    private static String post(String path, String form, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Walks up from the working directory to the filesystem root and returns the first ancestor's
     * stubs/server/data/images. It fails the test if no ancestor has it.
     */
    private static Path stubImages() {
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path images = dir.resolve("stubs/server/data/images");
            if (Files.isDirectory(images)) return images;
        }
        throw new AssertionError("stubs/server/data/images not found");
    }

    /**
     * The device's MediaStore for the test (Robolectric has none): the images are rows of
     * MediaStore.Images.Media (_id, mime_type, date_added; the later added, the newer) whose
     * content is a file.
     */
    public static final class FakeMediaStore extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself. The tests reach the
         * images through the class.
         */
        static final List<File> images = new ArrayList<>();

        /**
         * The id is the index plus one, e.g. index 0 gives id 1. query's _ID and openFile's parse
         * use the same mapping.
         */
        static Uri uriOf(int index) {
            return android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, index + 1);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // A null projection yields only the three default columns, so the bucket columns
            // appear only when asked for.
            String[] columns = projection != null ? projection
                    : new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED};
            MatrixCursor cursor = new MatrixCursor(columns);
            // Iterates from the last index down, so rows come out with ids 3, 2 and 1, newest
            // first.
            for (int i = images.size() - 1; i >= 0; i--) {
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    switch (columns[c]) {
                        case MediaStore.Images.Media._ID: row[c] = (long) i + 1; break;
                        case MediaStore.Images.Media.MIME_TYPE: row[c] = "image/png"; break;
                        // date_added rises with the index, so a later-added image counts as newer.
                        case MediaStore.Images.Media.DATE_ADDED: row[c] = 1_700_000_000L + i; break;
                        // Index 1 is in bucket 8, "Screenshots". Every other index is in bucket 7,
                        // "Camera", which gives the picker two albums.
                        case MediaStore.Images.Media.BUCKET_ID: row[c] = i == 1 ? 8L : 7L; break;
                        case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[c] = i == 1 ? "Screenshots" : "Camera"; break;
                        // Any other requested column is filled with null.
                        default: row[c] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The inverse of uriOf. An id outside 1 to size() throws FileNotFoundException.
            int index = (int) android.content.ContentUris.parseId(uri) - 1;
            if (index < 0 || index >= images.size()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(images.get(index), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Inserting is unsupported, and delete and update report zero rows.
            throw new UnsupportedOperationException();
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
