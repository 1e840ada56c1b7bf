package unnamed;

import androidx.navigation.fragment.FragmentKt;

import com.dornenex.yanju.app.home.upload.HomeUploadFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The confirm action of the upload screen's exit dialog (kind 1): leaves the upload screen,
 * dropping the picked images.
 */
public final class HomeUploadTask extends Lambda implements Function0 {
    public final HomeUploadFragment fragment;
    public final int kind;

    public HomeUploadTask(HomeUploadFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FragmentKt.findNavController(this.fragment).popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
