package com.dornenex.yanju;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dornenex.yanju.app.home.PpTosDialog;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The README's start command (not part of the test run): starts the stand-in server, launches the
 * app the way a phone's launcher does, follows the activities it starts, then writes a screenshot
 * of the screen reached and names the activity and fragment shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(0);
        System.setProperty("yanju.base_url", server.baseUrl());
        System.out.println("Stand-in server: " + server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        launcher.setClassName(app, found.get(0).activityInfo.name);
        Activity activity = launch(launcher);
        // Follow the activities the app starts by itself for up to 15 seconds of app time.
        for (int step = 0; step < 150; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Real time too, for the requests and database work on background threads.
            Thread.sleep(20);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = launch(next);
            }
        }
        // A person accepts the privacy consent dialog that the main screen shows on a first start.
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PpTosDialog) {
                    // Bugly, started on consent, reports to the stand-in instead of its own host.
                    CrashReport.setServerUrl(server.baseUrl());
                    ((PpTosDialog) fragment).requireDialog().findViewById(R.id.negative_button).performClick();
                    System.out.println("Privacy consent accepted");
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        File screenshot = new File("target/screenshots/start.png");
        screenshot.getParentFile().mkdirs();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(screenshot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: activity " + activity.getClass().getName()
                + ", fragment " + shownFragment(activity) + "; screenshot " + screenshot.getPath());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The innermost visible fragment, following each fragment's primary navigation child. */
    private static String shownFragment(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return "none";
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        Fragment shown = AvatarTest.shown(manager);
        return shown == null ? "none" : shown.getClass().getName();
    }
}
