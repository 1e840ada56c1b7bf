/*
 * Callback bound to the search screen's view binding, with the type code choosing what it does.
 * Type 0 syncs the search field and the clear button with a keyword. Any other type hides the
 * keyboard when a SearchTabResults value arrives.
 */
package unnamed;



import android.view.View;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.dornenex.yanju.app.home.databinding.FragmentHomeSearchBinding;
import com.dornenex.yanju.app.home.search.HomeSearchFragment;

import kotlin.jvm.functions.Function1;

public final class HomeSearchBindingLambda extends Lambda implements Function1 {
    public final int type;
    public final FragmentHomeSearchBinding binding;

    public HomeSearchBindingLambda(FragmentHomeSearchBinding fragmentHomeSearchBinding, int i) {
        super(1);
        this.type = i;
        this.binding = fragmentHomeSearchBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unitValue = Unit.INSTANCE;
        FragmentHomeSearchBinding fragmentHomeSearchBinding = this.binding;
        switch (i) {
            case 0:
                String str = (String) obj;
                // Skipping setText when the field already holds the keyword leaves the user's text
                // and cursor as they are.
                if (!ObjectUtils.areEqual(str, HomeSearchFragment.getKeyword(fragmentHomeSearchBinding))) {
                    fragmentHomeSearchBinding.searchEdit.setText(str);
                }
                // The clear button shows only for a non-null keyword that contains a
                // non-whitespace character. null, "" and "   " all hide it.
                fragmentHomeSearchBinding.clearButton.setVisibility(!(str == null || StringUtils.isBlank(str)) ? View.VISIBLE : View.GONE);
                return unitValue;
            default:
                if (obj instanceof SearchTabResults) {
                    int i2 = HomeSearchFragment.$stable;
                    CoroutineUtils.hideKeyboard(fragmentHomeSearchBinding.searchEdit);
                }
                return unitValue;
        }
    }
}
