/*
 * TextWatcher shared by two screens and switched by kind. Kind 0 pushes the search binding's
 * keyword into the search view model's query. Any other kind pushes the upload name field into the
 * upload view model's state. Only onTextChanged acts, and the fragment and binding must be the
 * pair matching kind, because each branch casts both.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dornenex.yanju.app.home.databinding.FragmentHomeSearchBinding;
import com.dornenex.yanju.app.home.databinding.FragmentHomeUploadBinding;
import com.dornenex.yanju.app.home.search.HomeSearchFragment;
import com.dornenex.yanju.app.home.upload.HomeUploadFragment;
import com.dornenex.yanju.app.home.upload.HomeUploadViewModel;

public final class SearchUploadTextWatcher implements TextWatcher {

    public final Fragment fragment;
    public final ViewBinding binding;
    /**
     * 0 selects the search branch; every other value selects the upload branch.
     */
    public final int kind;



    public SearchUploadTextWatcher(Fragment fragment, ViewBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                HomeSearchFragment searchFragment = (HomeSearchFragment) this.fragment;
                FragmentHomeSearchBinding searchBinding = (FragmentHomeSearchBinding) this.binding;
                // Reads the keyword from the binding through a static helper rather than from the
                // CharSequence passed in.
                String keyword = HomeSearchFragment.getKeyword(searchBinding);
                searchFragment.getViewModel().query.setValue(keyword);
                break;
            default:
                HomeUploadFragment uploadFragment = (HomeUploadFragment) this.fragment;
                FragmentHomeUploadBinding uploadBinding = (FragmentHomeUploadBinding) this.binding;
                Editable editable = uploadBinding.editName.getText();
                // A missing Editable yields a null name rather than an empty string.
                String name = editable != null ? editable.toString() : null;
                HomeUploadViewModel viewModel = uploadFragment.getViewModel();

                // A new reducer carrying the current name and 0 is built and applied on every text
                // change.
                UploadStateReducer result = new UploadStateReducer(name, 0);
                viewModel.updateState(result);
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
