package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.dornenex.yanju.app.home.background.HomeBackgroundViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Builds a pager of the background screen when first needed: kind 0 the categories, any other kind
 * the recommended backgrounds (category Long.MIN_VALUE). Both live as long as the view model.
 */
public final class ViewModelFunction implements Function0<PaginationEntity> {
    public final HomeBackgroundViewModel viewModel;
    public final int kind;

    public ViewModelFunction(HomeBackgroundViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public PaginationEntity invoke() {
        if (kind == 0) {
            return viewModel.repository.observeCategories(ViewModelKt.getViewModelScope(viewModel));
        }
        return viewModel.repository.observeBackgrounds(ViewModelKt.getViewModelScope(viewModel), Long.MIN_VALUE);
    }
}
