package unnamed;

import android.content.ContentValues;
import android.net.Uri;
import android.util.Log;

import com.dornenex.yanju.app.launch.LaunchActivity;
import com.dornenex.yanju.app.profile.databinding.FragmentFeedbackBinding;

/**
 * One runnable type for several unrelated tasks. The taskId decides how target is cast, so the two
 * must match or run throws ClassCastException.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    public MultiTaskRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        Object target = this.target;
        switch (taskId) {
            case 0:
                ImageRequestBuilder imageRequestBuilder = (ImageRequestBuilder) target;
                imageRequestBuilder.lifecycle.addListener(imageRequestBuilder);
                return;
            case 1:
                ActiveResources activeResources = (ActiveResources) target;
                // Blocks until a weak reference is enqueued, then cleans up its entry. This loop
                // never returns.
                activeResources.getClass();
                while (true) {
                    try {
                        activeResources.cleanupActiveReference((WeakTargetReference) activeResources.referenceQueue.remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 2:
                LaunchActivity launchActivity = (LaunchActivity) target;
                AppUtils.doOnResume(launchActivity.getLifecycle(), new LaunchTransitionAction(launchActivity, 1));
                return;
            case 3:
                FragmentFeedbackBinding fragmentFeedbackBinding = (FragmentFeedbackBinding) target;
                // Simulates a tap so submitting goes through the button's own click listener.
                fragmentFeedbackBinding.btnSubmit.performClick();
                return;
            // Any taskId other than 0 to 3 lands here. The sum test skips the report when no
            // counter was touched, so an all-zero row is never inserted.
            default:
                // Report the collected identifier counters to the provider, then reset them.
                if (IdStatsClient.oaidCallCount + IdStatsClient.oaidSuccessCount + IdStatsClient.oaidFailCount + IdStatsClient.oaidTimeoutCount
                        + (IdStatsClient.vaidCallCount + IdStatsClient.vaidSuccessCount + IdStatsClient.vaidFailCount + IdStatsClient.vaidTimeoutCount)
                        + (IdStatsClient.aaidCallCount + IdStatsClient.aaidSuccessCount + IdStatsClient.aaidFailCount + IdStatsClient.aaidTimeoutCount) > 0) {
                    IdStatsClient idStatsClient = (IdStatsClient) target;
                    ContentValues[] contentValuesArray = new ContentValues[1];
                    ContentValues contentValues = new ContentValues();
                    // The strings are built before the reset below, so they carry the counts
                    // gathered since the last report.
                    String oaidStats = IdStatsClient.formatCounts(idStatsClient, IdStatsClient.oaidCallCount, IdStatsClient.oaidSuccessCount, IdStatsClient.oaidFailCount, IdStatsClient.oaidTimeoutCount);
                    String vaidStats = IdStatsClient.formatCounts(idStatsClient, IdStatsClient.vaidCallCount, IdStatsClient.vaidSuccessCount, IdStatsClient.vaidFailCount, IdStatsClient.vaidTimeoutCount);
                    String aaidStats = IdStatsClient.formatCounts(idStatsClient, IdStatsClient.aaidCallCount, IdStatsClient.aaidSuccessCount, IdStatsClient.aaidFailCount, IdStatsClient.aaidTimeoutCount);
                    contentValues.put("oaid", oaidStats);
                    contentValues.put("vaid", vaidStats);
                    contentValues.put("aaid", aaidStats);
                    contentValuesArray[0] = contentValues;
                    MediaHelper mediaHelper = IdStatsClient.mediaHelper;
                    mediaHelper.getClass();
                    Uri parse = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (parse != null) {
                        try {
                            int bulkInsert = mediaHelper.context.getContentResolver().bulkInsert(parse, contentValuesArray);
                            Log.d("VMS_SDK_DB", "insert:" + bulkInsert);
                        } catch (Exception e) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    // Resetting all twelve counters starts a fresh window. They are static, so
                    // this affects every instance.
                    IdStatsClient.aaidSuccessCount = 0;
                    IdStatsClient.aaidCallCount = 0;
                    IdStatsClient.vaidSuccessCount = 0;
                    IdStatsClient.vaidCallCount = 0;
                    IdStatsClient.oaidSuccessCount = 0;
                    IdStatsClient.oaidCallCount = 0;
                    IdStatsClient.aaidTimeoutCount = 0;
                    IdStatsClient.aaidFailCount = 0;
                    IdStatsClient.vaidTimeoutCount = 0;
                    IdStatsClient.vaidFailCount = 0;
                    IdStatsClient.oaidTimeoutCount = 0;
                    IdStatsClient.oaidFailCount = 0;
                    return;
                }
                return;
        }
    }
}
