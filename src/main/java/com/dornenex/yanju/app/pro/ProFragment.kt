/*
 * Shows up to three subscription product cards, lets the user pick one and pay for it, and leaves
 * the screen once the purchase is settled. onViewCreated connects the view model's LiveData to the
 * cards, the loading dialog and toasts. A tap on subscribe goes through launchPayment, which
 * records the purchase in proPaymentState and asks the view model for an order; the order is then
 * handed to the pay delegate. The pay result comes back on the EventBus in onPayment, which
 * refreshes the pro state and navigates up once the fragment is resumed. onAttach must find a
 * FragmentCallback, or it throws.
 */
package com.dornenex.yanju.app.pro

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dornenex.yanju.R
import com.dornenex.yanju.app.pro.databinding.FragmentProBinding
import com.dornenex.yanju.app.pro.databinding.ViewProProductBinding
import com.dornenex.yanju.data.datas.ProProductData
import com.dornenex.yanju.main.MainViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics
import unnamed.AppNavigator
import unnamed.AppUtils
import unnamed.DelegateContract
import unnamed.EmptyMarker
import unnamed.ErrorResult2
import unnamed.FragmentCallback
import unnamed.ObjectUtils
import unnamed.MarkerInterface
import unnamed.PaymentDelegate
import unnamed.ProgressDialogs
import unnamed.ProPaymentState
import unnamed.ProProductEntity
import unnamed.ProStateObserver
import unnamed.RipeValue

class ProFragment : Hilt_ProFragment(0) {

    companion object {
        const val NO_FLAGS = 0

        /** The same flags under the name ClickListener's restore branch reads. */
        const val defaultValue = NO_FLAGS
    }

    /**
     * Scoped to this fragment; its savedStateHandle keeps the selected product index across
     * recreation.
     */
    val viewModel: ProViewModel by viewModels()

    /** The host's view model (MainActivity), told about a purchase through go_pro_event. */
    private val mainViewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var proPaymentState: ProPaymentState

    @Inject
    lateinit var delegateContract: DelegateContract

    /** The pay sheet and the hand-over to the pay apps. */
    private val paymentDelegate get() = delegateContract as PaymentDelegate

    /**
     * Set in onAttach and not cleared in onDetach.
     */
    private var _callback: FragmentCallback? = null

    /** The hosting activity while attached (null otherwise), as the Java pro-state handler reads it. */
    @JvmField
    var host: unnamed.ActivityHost? = null
    /**
     * Throws IllegalStateException if read before onAttach has found a callback.
     */
    private val callback get() = checkNotNull(_callback)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context

        val binding = FragmentProBinding.bind(view)

        val navController = findNavController()
        // The entry point that opened the screen; it is logged with the show and buy events and
        // stored with the purchase.
        val position = arguments?.getString("position")
        if (position == null) {
            // Without a position the screen closes at once, and none of the observers below are
            // registered.
            navController.popBackStack()
            return
        }
        Analytics.logEvent("show", position)

        viewModel.productList.observe(viewLifecycleOwner) {
            updateState(binding, it)
        }
        viewModel.purchaseState.observe(viewLifecycleOwner) {
            when (it) {
                PaymentState.Success -> {
                    ObjectUtils.makeToast(context, R.string.text_subscribed_successful).show()
                }
                PaymentState.Refresh -> {
                    // commit data
                    with(proPaymentState) {
                        // commit runs before clear, so the position, productId and payType that
                        // launchPayment put are still present when committed.
                        commit()
                        clear()
                    }
                    viewModel.refresh()
                    // finish
                    navController.navigateUp()
                }
            }
        }
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // The back arrow goes through the dispatcher, so it needs the same two presses as the
        // system back button.
        binding.proBackImageView.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The first back press only shows a hint, the second one leaves the screen
        var backHintShown = false
        // backHintShown is a local of onViewCreated, so a recreated view asks for the hint again.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (backHintShown) {
                navController.navigateUp()
            } else {
                backHintShown = true
                ObjectUtils.makeToast(context, R.string.text_pro_back_hint).show()
            }
        }

        // distinctUntilChanged in the view model means tapping the card that is already selected
        // does not redraw the cards.
        viewModel.selectedProductIndexData.observe(viewLifecycleOwner) {
            updateCardSelection(binding)
        }
        // Once signed in after subscribe asked for it (subscribe_after_signing_in), subscribe is
        // tapped again, once.
        viewModel.account.observe(viewLifecycleOwner) {
            unnamed.DispatchingCallback(19, this, binding).invoke(it)
        }
        // One listener for all cards; the card's tag holds its product index
        val onProductClick = View.OnClickListener {
            // Cards whose tag is not yet an Int (before updateState has run) ignore taps.
            val index = it.tag as? Int ?: return@OnClickListener
            viewModel.selectProduct(index)
        }
        binding.proSubscribeCardFirst.root.setOnClickListener(onProductClick)
        binding.proSubscribeCardSecond.root.setOnClickListener(onProductClick)
        binding.proSubscribeCardThird.root.setOnClickListener(onProductClick)
        // The flag is ORed into the existing paint flags, so the other flags stay set and the old
        // price is struck through.
        binding.proSubscribeCardFirst.proPriceOldTextView.paintFlags =
            binding.proSubscribeCardFirst.proPriceOldTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.proSubscribeCardSecond.proPriceOldTextView.paintFlags =
            binding.proSubscribeCardSecond.proPriceOldTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.proSubscribeCardThird.proPriceOldTextView.paintFlags =
            binding.proSubscribeCardThird.proPriceOldTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.proSubscribeTextView.setOnClickListener {
            val index =
                viewModel.selectedProductIndexData.value ?: return@setOnClickListener
            val selectedProduct = try {
                // An index past the list, such as index 2 with two products, throws here and is
                // turned into null, so nothing is bought.
                viewModel.productList.value?.get(index)
            } catch (e: IndexOutOfBoundsException) {
                null
            } ?: return@setOnClickListener
            launchPayment(position, selectedProduct)
        }
        // An order the server created goes to the pay app that was chosen for it; the pay result
        // comes back on the EventBus (onPayment).
        viewModel.orderEvent.observe(viewLifecycleOwner) { event ->
            val response = event.getContentIfNotHandled() ?: return@observe
            val activity = requireActivity()
            // Runs in the activity's scope, so the hand-over outlives this fragment's view but not
            // the activity.
            activity.lifecycleScope.launch {
                try {
                    paymentDelegate.handlePayment(activity, response)
                } catch (e: Exception) {
                    // Cancellation is rethrown so that a cancelled coroutine is not reported as a
                    // failed payment.
                    if (e is CancellationException) throw e
                    Analytics.logError(e)
                    // A failed hand-over takes the same EventBus path as other pay errors and ends
                    // as a toast in onPayment.
                    EventBus.getDefault().post(ErrorResult2(activity.getString(R.string.pay_failed)))
                }
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            event?.let {
                ObjectUtils.makeToast(context, it).show()
            }
        }
        binding.proTermsTextView.setOnClickListener {
            AlertDialog.Builder(context)
                .setMessage(R.string.text_pro_terms)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        binding.proPrivacyTextView.setOnClickListener {
            navController.navigate(R.id.action_proFragment_to_privacyPolicyFragment)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            ProgressDialogs.notifyLoading(context, false, it, true, false)
        }

        // The observer is added after the lifecycle has reached CREATED, so onCreate is replayed
        // as soon as it is added.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                val eventBus = EventBus.getDefault()
                val registered = synchronized(eventBus) {
                    eventBus.isRegistered(this@ProFragment)
                }
                // Each recreated view adds another observer; the check stops a second register,
                // which EventBus rejects for a subscriber that is already registered.
                if (!registered) {
                    EventBus.getDefault().register(this@ProFragment)
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                EventBus.getDefault().unregister(this@ProFragment)
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = activity as? unnamed.ActivityHost
        // Looks first in the parent fragment, then the context, then the activity; if none of them
        // is a FragmentCallback, the fragment cannot attach.
        _callback = parentFragment as? FragmentCallback ?: (this.context as? FragmentCallback)
                ?: (activity as? FragmentCallback) ?: throw IllegalStateException(
            "Cannot find callback ${FragmentCallback::class}"
        )
    }

    /**
     * The pay flow: sign-in first when the server asks for it ("auth_before_payment"), then the
     * pay-method sheet, the order from the server (order/create) and the hand-over to the pay app
     * (orderEvent). The purchase is recorded in proPaymentState until it is settled.
     */
    private fun launchPayment(position: String, product: Any) {
        // The return comes before anything is recorded. The saved flag makes the account observer
        // tap subscribe again after a sign-in.
        if (sharedPreferences.getBoolean("auth_before_payment", false) && !viewModel.isSignedIn()) {
            viewModel.savedStateHandle["subscribe_after_signing_in"] = true
            findNavController().navigate(R.id.dest_auth)
            return
        }
        // productList holds ProProductData, so the cast holds for any item read from it.
        val productId = (product as ProProductData).productId
        // Runs only after the user has chosen a pay method in the sheet. The three values are
        // stored as strings until the Refresh state commits them.
        paymentDelegate.selectPaymentMethods(this) { payType ->
            Analytics.logEvent("pay_type", payType.toString())
            proPaymentState.put("position", position)
            proPaymentState.put("productId", productId.toString())
            proPaymentState.put("payType", payType.toString())
            viewModel.createOrder(productId, payType)
        }
    }

    private fun updateState(
        binding: FragmentProBinding, products: List<*>?
    ) {
        // A null list (not loaded yet) hides all three cards.
        if (products == null) {
            binding.proSubscribeCardFirst.root.isVisible = false
            binding.proSubscribeCardSecond.root.isVisible = false
            binding.proSubscribeCardThird.root.isVisible = false
            return
        }
        // Each card shows its product's name and prices; bindProduct leaves the card's entity in
        // its tag, which the index below replaces.
        val entities = (viewModel.products.value as? RipeValue)?.data as? List<*>
        // getOrNull gives a null entity for a missing product. For example, with two products the
        // third card is bound with null and is then hidden below.
        ProStateObserver.bindProduct(binding.proSubscribeCardFirst, entities?.getOrNull(0) as ProProductEntity?)
        ProStateObserver.bindProduct(binding.proSubscribeCardSecond, entities?.getOrNull(1) as ProProductEntity?)
        ProStateObserver.bindProduct(binding.proSubscribeCardThird, entities?.getOrNull(2) as ProProductEntity?)
        // Set after bindProduct, because bindProduct leaves the entity in the tag; onProductClick
        // reads these indices.
        binding.proSubscribeCardFirst.root.tag = 0
        binding.proSubscribeCardSecond.root.tag = 1
        binding.proSubscribeCardThird.root.tag = 2
        // Cards are shown by count: with 1 product only the first card is visible, with 3 all of
        // them are.
        binding.proSubscribeCardFirst.root.isVisible = products.size > 0
        binding.proSubscribeCardSecond.root.isVisible = products.size > 1
        binding.proSubscribeCardThird.root.isVisible = products.size > 2
    }

    private fun updateCardSelection(
        binding: FragmentProBinding
    ) {
        // Reads selectedIndex, which selectProduct sets together with the saved index.
        when (viewModel.selectedIndex.value) {
            0 -> {
                updateCardSelected(binding.proSubscribeCardFirst, true)
                updateCardSelected(binding.proSubscribeCardSecond, false)
                updateCardSelected(binding.proSubscribeCardThird, false)
            }
            1 -> {
                updateCardSelected(binding.proSubscribeCardFirst, false)
                updateCardSelected(binding.proSubscribeCardSecond, true)
                updateCardSelected(binding.proSubscribeCardThird, false)
            }
            2 -> {
                updateCardSelected(binding.proSubscribeCardFirst, false)
                updateCardSelected(binding.proSubscribeCardSecond, false)
                updateCardSelected(binding.proSubscribeCardThird, true)
            }
            else -> {
                updateCardSelected(binding.proSubscribeCardFirst, false)
                updateCardSelected(binding.proSubscribeCardSecond, false)
                updateCardSelected(binding.proSubscribeCardThird, false)
            }
        }
    }

    private fun updateCardSelected(product: ViewProProductBinding, isSelected: Boolean) {
        if (isSelected) {
            product.root.setBackgroundResource(R.drawable.bg_pro_selected)
        } else {
            product.root.setBackgroundResource(R.drawable.bg_pro_unselected)
        }
    }

    /**
     * MAIN delivers events on the main thread, where the LiveData setValue calls, toasts and
     * navigation below run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayment(message: MarkerInterface) {
        // EmptyMarker means the payment went through; ErrorResult2 carries the message to show.
        if (message is EmptyMarker) {
            val position = arguments?.getString("position")
            if (position != null) Analytics.logEvent("buy", position)
            viewModel.refresh()

            // Lets the host's view model know that a purchase happened.
            mainViewModel.savedStateHandle.set("go_pro_event", true)
            // Navigation waits until the fragment is resumed, for example after returning from the
            // pay app.
            AppUtils.doOnResume(lifecycle) {
                findNavController().navigateUp()
            }
        } else if (message is ErrorResult2) {
            // Cleared before the toast; the errorEvent observer ignores null, so the toast is not
            // shown twice.
            viewModel.mutableErrorEvent.value = null
            ObjectUtils.makeToast(requireContext(), message.message).show()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped so that the handler that reads host does not keep a detached activity.
        host = null
    }
}
