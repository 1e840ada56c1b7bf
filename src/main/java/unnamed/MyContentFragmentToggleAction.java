package unnamed;




import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

import com.dornenex.yanju.app.home.my.MyContentFragment;
import com.dornenex.yanju.app.home.my.MyContentViewModel;

public final class MyContentFragmentToggleAction extends Lambda implements Function2 {

    public final int kind;
    public final MyContentFragment fragment;

    /**
     * kind 0 launches PrimaryToggleTask and any other kind launches SecondaryToggleTask, both in
     * the view model's scope so the work follows its lifetime.
     */
    public final void dispatchToggle(DiscoverItem item, boolean bool) {
        switch (kind) {
            case 0: {
                MyContentViewModel model = fragment.getViewModel();
                long id = item.id;
                Coroutines.launch(ViewModelKt.getViewModelScope(model), null, 0, new PrimaryToggleTask(model, id, bool, null), 3);
                return;
            }
            default: {
                MyContentViewModel model = fragment.getViewModel();
                long id = item.id;
                Coroutines.launch(ViewModelKt.getViewModelScope(model), null, 0, new SecondaryToggleTask(model, id, bool, null), 3);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object item, Object bool) {
        // The second argument is unboxed, so a null Boolean throws NullPointerException.
        dispatchToggle((DiscoverItem) item, (Boolean) bool);

        return Unit.INSTANCE;
    }

    public MyContentFragmentToggleAction(MyContentFragment fragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
    }
}
