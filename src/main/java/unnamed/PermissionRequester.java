/*
 * Runtime-permission access over either an Activity or a Fragment host. Kind 0 treats the host as
 * an Activity and goes through ActivityCompat. Any other kind treats the host as a Fragment and
 * calls the fragment's own methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

public final class PermissionRequester extends PermissionDelegate {
    @Override
    public final void requestPermissions(int requestCode, String... permissions) {
        switch (this.kind) {
            case 0:
                ActivityCompat.requestPermissions((Activity) host, permissions, requestCode);
                break;
            default:
                ((Fragment) host).requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Must match the host's real type, or every method fails with a ClassCastException.
     */
    public final int kind;

    @Override
    public final Context getContext() {
        switch (this.kind) {
            case 0:
                return (Context) host;
            default:
                // getActivity returns null while the fragment is not attached, so callers can get
                // a null Context here.
                return ((Fragment) host).getActivity();
        }
    }

    @Override
    public final boolean shouldShowRationale(String permission) {
        switch (this.kind) {
            case 0:
                return ActivityCompat.shouldShowRequestPermissionRationale((Activity) host, permission);
            default:
                return ((Fragment) host).shouldShowRequestPermissionRationale(permission);
        }
    }

    public PermissionRequester(int kind, Object host) {
        super(host);
        this.kind = kind;
    }
}
