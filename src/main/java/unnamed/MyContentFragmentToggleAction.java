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
     * kind 0 sets the like and any other kind the favourite mark, through the view model, which
     * runs the work in its scope so the work follows its lifetime.
     */
    public final void dispatchToggle(DiscoverItem item, boolean bool) {
        switch (kind) {
            case 0: {
                MyContentViewModel model = fragment.getViewModel();
                long id = item.id;
                model.setLike(item, bool);
                return;
            }
            default: {
                MyContentViewModel model = fragment.getViewModel();
                long id = item.id;
                model.setFavorite(item, bool);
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
