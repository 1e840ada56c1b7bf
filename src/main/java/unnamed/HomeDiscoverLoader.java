/*
 * Zero-argument function that builds a PaginationEntity from the view model's repository. The alg
 * value picks the pager variant: 0 asks getPager for 2, and any other value asks for 1. Each
 * invoke builds a new pager in the view model's coroutine scope.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.dornenex.yanju.app.home.discover.HomeDiscoverViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class HomeDiscoverLoader extends Lambda implements Function0 {
    public final int alg;
    public final HomeDiscoverViewModel viewModel;

    @Override
    public final Object invoke() {
        // Both branches call createLoader, which does its own switch on alg.
        switch (alg) {
            case 0:
                return createLoader();
            default:
                return createLoader();
        }
    }

    public HomeDiscoverLoader(HomeDiscoverViewModel viewModel, int i) {
        super(0);
        this.alg = i;
        this.viewModel = viewModel;
    }

    public final PaginationEntity createLoader() {
        int alg = this.alg;
        HomeDiscoverViewModel viewModel = this.viewModel;
        switch (alg) {
            case 0:
                {
                    LikeRepositoryHolder repository = viewModel.getRepository();
                    // viewModelScope is cancelled when the view model is cleared, so any work
                    // launched there by the pager ends with it.
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    return repository.getPager(viewModelScope, 2);
                }
            default:
                {
                    LikeRepositoryHolder repository = viewModel.getRepository();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    return repository.getPager(viewModelScope, 1);
                }
        }
    }
}
