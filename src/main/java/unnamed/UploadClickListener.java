package unnamed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.databinding.FragmentHomeUploadBinding;
import com.dornenex.yanju.app.home.upload.HomeUploadFragment;
import com.dornenex.yanju.app.home.upload.HomeUploadViewModel;

/**
 * Upload button click: validates the current showcase state and starts the upload.
 */
public final class UploadClickListener implements View.OnClickListener {
    public final Context context;
    public final FragmentHomeUploadBinding binding;
    public final HomeUploadFragment fragment;
    public final int mode;

    public UploadClickListener(int i2, Context context, FragmentHomeUploadBinding fragmentHomeUploadBinding, HomeUploadFragment homeUploadFragment) {
        this.context = context;
        this.fragment = homeUploadFragment;
        this.mode = i2;
        this.binding = fragmentHomeUploadBinding;
    }

    /** Set for the back button: the click goes to it instead of starting an upload. */
    public View.OnClickListener delegate;

    /**
     * The upload screen's bar buttons. Kind 0 is back (HomeUploadClickListener kind 0: leaves the
     * screen, asking first when picked images would be lost). Any other kind is the upload itself,
     * for the screen's content type (its "type" argument) on the screen's form; build it once the
     * fragment has its view.
     */
    public UploadClickListener(HomeUploadFragment homeUploadFragment, Context context, int kind) {
        this(homeUploadFragment.requireArguments().getInt("type"), context, FragmentHomeUploadBinding.bind(homeUploadFragment.requireView()), homeUploadFragment);
        if (kind == 0) {
            this.delegate = new HomeUploadClickListener(homeUploadFragment, context, 0);
        }
    }

    @Override
    public final void onClick(View view) {
        if (this.delegate != null) {
            this.delegate.onClick(view);
            return;
        }
        // The toast shows before the checks, so it appears even when a check below throws.
        CloseUtils.showToast(R.string.home_uploading, this.context);
        int i2 = HomeUploadFragment.defaultType;
        HomeUploadViewModel viewModel = this.fragment.getViewModel();
        ShowcaseState showcaseState = (ShowcaseState) viewModel.state.getValue();
        // The state must be present and valid and have a category. Otherwise
        // IllegalArgumentException leaves onClick and nothing is launched.
        if (showcaseState == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        boolean isValid = showcaseState.isValid();
        if (!isValid) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (showcaseState.category == null) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        CoroutineUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new PostUploadContinuation(viewModel, this.mode, showcaseState, null), 3);
        // The button is disabled after the launch, and nothing in this listener enables it again.
        this.binding.uploadButton.setEnabled(false);
    }
}
