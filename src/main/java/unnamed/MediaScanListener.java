package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Passed where MediaScannerConnection needs a completion callback; the result of the scan is
 * ignored.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        // Nothing to do once the scan has finished.
    }
}
