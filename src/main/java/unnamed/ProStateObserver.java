/*
 * Handles state values for the Pro purchase screen, with two behaviours chosen by the constructor
 * used, whose argument order sets mode. Mode 0 reacts to an order-creation result. Success posts
 * the payment response as a one-shot event; failure or a null state re-enables the purchase
 * button, and failure also shows a toast. Mode 1 reacts to the product-list result: success fills
 * up to three product cards and re-attaches the selected-index observer, and failure shows a retry
 * Snackbar. Any other state leaves the views untouched.
 */
package unnamed;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.snackbar.Snackbar;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.base.utils.SnackBarUtilsKt;
import com.dornenex.yanju.app.pro.ProFragment;
import com.dornenex.yanju.app.pro.databinding.FragmentProBinding;
import com.dornenex.yanju.app.pro.databinding.ViewProProductBinding;

import com.github.lantedor.tools.arch.Event;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProStateObserver extends Lambda implements Function1 {

    /**
     * Set to 0 by the (fragment, binding, context) constructor and to 1 by the (binding, fragment,
     * context) one. handleState treats every value other than 0 like 1.
     */
    public final int mode;

    public final ProFragment fragment;

    public final FragmentProBinding binding;

    public final Context context;

    public ProStateObserver(ProFragment fragment, FragmentProBinding binding, Context context) {
        // super(1) declares this as a one-argument Kotlin lambda, matching Function1.
        super(1);
        this.mode = 0;
        this.fragment = fragment;
        this.binding = binding;
        this.context = context;
    }

    /**
     * Holds the same fields as the other constructor. Only the swapped first two parameters tell
     * them apart, and this one selects mode 1.
     */
    public ProStateObserver(FragmentProBinding binding, ProFragment fragment, Context context) {
        super(1);
        this.mode = 1;
        this.binding = binding;
        this.fragment = fragment;
        this.context = context;
    }

    public final void handleState(Result result) {
        final int n = mode;
        final Context context = this.context;
        final ProFragment pro = fragment;
        final FragmentProBinding binding = this.binding;
        switch (n) {
            default:
                if (result instanceof RipeValue) {
                    binding.layoutProducts.setVisibility(View.VISIBLE);

                    // The data must be a List. Only positions 0 to 2 are read, so later entries
                    // are ignored, and bindProduct clears a card whose product is null.
                    List list = (List) ((RipeValue) result).data;

                    // 绑定商品数据
                    ProProductEntity p1 = (ProProductEntity) CollectionUtils.getOrNull(0, list);
                    bindProduct(binding.product1, p1);
                    ProProductEntity p2 = (ProProductEntity) CollectionUtils.getOrNull(1, list);
                    bindProduct(binding.product2, p2);
                    ProProductEntity p3 = (ProProductEntity) CollectionUtils.getOrNull(2, list);
                    bindProduct(binding.product3, p3);

                    final int flags = ProFragment.NO_FLAGS;
                    // removeObservers drops every observer that this view lifecycle owner has on
                    // the LiveData. Doing this first keeps repeated success results from stacking
                    // duplicate observers on the selected index.
                    pro.getViewModel().selectedProductIndexData.removeObservers(pro.getViewLifecycleOwner());
                    pro.getViewModel().selectedProductIndexData.observe(
                            pro.getViewLifecycleOwner(),
                            new FunctionObserver(
                                    24,
                                    new DispatchingLambda2(28, binding)
                            )
                    );
                } else if (result instanceof FailureResult) {
                    String string = Analytics.errorMessage(
                            context,
                            ((FailureResult) result).error);
                    // LENGTH_INDEFINITE keeps the retry prompt up until it is acted on or
                    // dismissed. It is then handed to dismissOnPause with the view lifecycle
                    // owner.
                    Snackbar snackbar = Snackbar.make(
                            binding.rootView,
                            string,
                            Snackbar.LENGTH_INDEFINITE
                    ).setAction(
                            context.getString(R.string.retry),
                            new ClickListener2(
                                    2,
                                    new DispatchingLambda2(29, pro)
                            )
                    );
                    snackbar.show();
                    SnackBarUtilsKt.dismissOnPause(snackbar, pro.getViewLifecycleOwner());
                }
                // A mode-1 state that is neither success nor failure changes nothing.
                break;
            case 0:
                if (result instanceof RipeValue) {
                    // The created order goes to the fragment's order event, which hands it to the
                    // chosen pay app (PaymentDelegate.handlePayment) in the activity's scope.
                    pro.getViewModel().getOrderEvent().setValue(
                            new Event<>((PaymentResponse) ((RipeValue) result).data));
                } else if (result instanceof FailureResult) {
                    // Re-enabling the button lets the user try again after a failed order. The
                    // error text comes from Analytics.errorMessage with this context.
                    binding.buttonPurchase.setEnabled(true);
                    String string2 = Analytics.errorMessage(
                            context,
                            ((FailureResult) result).error);
                    CoroutineUtilsKt.showToast(
                            context,
                            string2
                    );
                } else if (result == null) {
                    // A null state only re-enables the button, without any message.
                    binding.buttonPurchase.setEnabled(true);
                }
                // Any other Result subtype reaches this point in mode 0 without touching the
                // views.
                break;
        }
    }

    /**
     * The state must be a Result (or null); any other type throws ClassCastException. Both
     * branches behave the same and return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object state) {
        Unit a = Unit.INSTANCE;
        final int n = mode;
        switch (n) {
            case 0:
                this.handleState((Result) state);
                return a;
            default:
                this.handleState((Result) state);
                return a;
        }
    }

    /**
     * A null p1 clears all three texts. The discount badge uses INVISIBLE rather than GONE, so it
     * keeps its space whether or not a discount shows.
     */
    public static final void bindProduct(ViewProProductBinding binding, ProProductEntity p1) {
        binding.textName.setText(p1 != null ? p1.name : null);
        binding.textCurrentPrice.setText(p1 != null ? p1.currentPrice : null);
        binding.textOriginalPrice.setText(p1 != null ? p1.originalPrice : null);
        binding.discountBadge.setVisibility((p1 == null || !p1.discounting) ? View.INVISIBLE : View.VISIBLE);
        // The root view's tag holds the bound product, or null for an empty card.
        binding.rootView.setTag(p1);
    }
}
