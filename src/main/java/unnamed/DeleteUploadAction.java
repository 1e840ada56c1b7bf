/*
 * A no-argument Kotlin callback that deletes one of the user's uploads in two steps, chosen by
 * mode. The constructor that takes the context first sets mode 1, which shows a confirmation
 * dialog. That dialog is given a new instance built with the fragment-first constructor, mode 0,
 * which starts the delete coroutine on the view model's scope and shows a success toast. The two
 * constructors differ only in argument order, and that order alone decides which step runs.
 */
package unnamed;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import com.dornenex.yanju.app.home.my.MyContentFragment;
import com.dornenex.yanju.app.home.my.MyContentViewModel;

import kotlin.jvm.functions.Function0;

public final class DeleteUploadAction extends Lambda implements Function0 {
    public final DiscoverItem item;
    public final MyContentFragment fragment;
    public final Context context;
    public final int mode;

    @Override
    public final Object invoke() {
        // invoke always returns Unit, as Kotlin callers of Function0 expect. Both switch branches
        // call invoke_2, which does its own dispatch on mode.
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                invoke_2();
                break;
            default:
                invoke_2();
                break;
        }
        return (Object) unit;
    }

    public final void invoke_2() {
        switch (mode) {
            case 0:
                int i = MyContentFragment.defaultType;
                MyContentViewModel viewModel = fragment.getViewModel();
                long id = item.id;
                viewModel.getClass();
                // Starts deleting item.id on the view model's own coroutine scope with an empty
                // coroutine context, so the work is cancelled together with the view model.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, 0, new CategoryViewSubclass(viewModel, id, null), 2);
                // The coroutine runs asynchronously, so this toast appears without waiting for the
                // deletion to finish.
                CommonUtils.showToastRes(com.dornenex.yanju.R.string.profile_my_uploads_delete_succeeded, context);
                break;
            default:
                // Ask for confirmation first; the confirmed action runs mode 0
                ConfirmDialog.showDialog(new ConfirmDialog(context),
                        com.dornenex.yanju.R.string.profile_my_uploads_delete_title,
                        com.dornenex.yanju.R.string.profile_my_uploads_delete_desp,
                        new DeleteUploadAction(fragment, item, context), 28);
                break;
        }
    }

    public DeleteUploadAction(MyContentFragment fragment, DiscoverItem item, Context context) {
        super(0);
        this.mode = 0;
        this.fragment = fragment;
        this.item = item;
        this.context = context;
    }

    public DeleteUploadAction(Context context, MyContentFragment fragment, DiscoverItem item) {
        super(0);
        this.mode = 1;
        this.context = context;
        this.fragment = fragment;
        this.item = item;
    }

}
