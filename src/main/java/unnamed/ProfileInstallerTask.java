/*
 * Runnable that holds a diagnostics callback, a code and a data object, and on run passes all
 * three to one of two static ProfileInstaller methods, chosen by kind.
 */
package unnamed;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallerTask implements Runnable {

    public final int kind;

    public final ProfileInstaller.DiagnosticsCallback mCallback;

    public final int mCode;

    /**
     * Passed on unchanged; this task never reads mCode or mData itself.
     */
    public final Object mData;

    public ProfileInstallerTask(ProfileInstaller.DiagnosticsCallback callback, int code, Object data, int kind) {
        this.kind = kind;
        this.mCallback = callback;
        this.mCode = code;
        this.mData = data;
    }

    @Override
    public final void run() {
        // Kind 0 goes to b; any other kind goes to a.
        switch (kind) {
            case 0:
                ProfileInstaller.b(this.mCallback, this.mCode, this.mData);
                break;
            default:
                ProfileInstaller.a(this.mCallback, this.mCode, this.mData);
                break;
        }
    }

}
