package unnamed;

import android.content.Context;

import androidx.navigation.fragment.FragmentKt;

import com.dornenex.yanju.app.profile.AccountFragment;
import com.dornenex.yanju.app.profile.databinding.FragmentAccountBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Handles the result of the account screen's sign-out (kind 0, avatarUpdateResultLiveData) or
 * account deletion (kind 1, backgroundUpdateLiveData, posted by DeleteAccountCoroutine). Both
 * disabled the form when they started: on success the screen is left, on failure the form is
 * enabled again and the error shown.
 */
public final class AccountEventConsumer extends Lambda implements Function1 {
    public final int kind;
    public final Context context;
    public final AccountFragment fragment;
    public final FragmentAccountBinding binding;

    public AccountEventConsumer(int kind, Context context, AccountFragment fragment, FragmentAccountBinding binding) {
        super(1);
        this.kind = kind;
        this.context = context;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        Result result = (Result) value;
        if (result instanceof RipeValue) {
            FragmentKt.findNavController(this.fragment).popBackStack();
        } else if (result instanceof FailureResult) {
            AccountFragment.setFormEnabled(this.binding, true);
            CoroutineUtilsKt.showToast(this.context, Analytics.getErrorMessage(this.context, ((FailureResult) result).error));
        }
        return Unit.INSTANCE;
    }
}
