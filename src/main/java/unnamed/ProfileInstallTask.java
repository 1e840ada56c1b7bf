/*
 * Runnable carrying a Context and an action code that, when run, hands the context to
 * ProfileInstallerInitializer: b for action 0, c for any other value.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

public final class ProfileInstallTask implements Runnable {
    public final int action;
    public final Context context;

    public ProfileInstallTask(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public void run() {
        if (this.action == 0) {
            ProfileInstallerInitializer.b(this.context);
        } else {
            ProfileInstallerInitializer.c(this.context);
        }
    }
}
