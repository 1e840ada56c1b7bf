/*
 * Account screen fragment that binds the account layout by hand, sets click handlers on its rows
 * and observes AccountViewModel's LiveData streams to refresh views or react to one-shot events.
 * The constructor sets up the lazily created view model and registers an activity-result launcher.
 * It has to run before the fragment is created, as registerForActivityResult requires.
 * onViewCreated reaches the view model through getViewModel, which resolves that lazy on first
 * use. appNavigator and avatarPicker are filled by the Hilt base on attach.
 */
package com.dornenex.yanju.app.profile;


import kotlin.Lazy;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import com.github.lantedor.tools.arch.EventObserver;
import com.google.android.material.imageview.ShapeableImageView;
import com.dornenex.yanju.app.base.ui.StatusBarView;
import com.dornenex.yanju.app.profile.databinding.DialogAccountChangeNameBinding;
import com.dornenex.yanju.app.profile.databinding.FragmentAccountBinding;

import unnamed.AccountStateBinder;
import unnamed.AccountDialogClickListener;
import unnamed.AccountEventConsumer;
import unnamed.AppNavigator;
import unnamed.AvatarPicker;
import unnamed.ClassNames;
import unnamed.ClickDispatcher;
import unnamed.ContextClickListener;
import unnamed.DefaultFactoryProvider;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.FunctionObserver;
import unnamed.MultiTypeListenerAdapter;
import unnamed.OwnerProvider;
import unnamed.StoreOwnerLambda;
import unnamed.StringUtils;
import unnamed.ToastConsumer;
import unnamed.ViewModelExtrasProvider;
import unnamed.CloseUtils;

public final class AccountFragment extends Hilt_AccountFragment {

    /**
     * Set to 0 in the static block; this class reads none of these three constants itself.
     */
    public static final int STABILITY;
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * appNavigator and avatarPicker are assigned by Hilt_AccountFragment.injectIfNeeded on first
     * attach and are null until then.
     */
    public AppNavigator appNavigator;
    public AvatarPicker avatarPicker;
    /**
     * Registered in the constructor; its results go to a MultiTypeListenerAdapter built with 8 and
     * this fragment.
     */
    public final ActivityResultLauncher pickImageLauncher;
    /**
     * Holds the lazy returned by createViewModelLazy; the view model is created only when
     * getViewModel is first called.
     */
    public final Lazy viewModelLazy;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view's context is read once here and shared by every listener and binder created
        // below.
        Context context = view.getContext();
        // Every required view is looked up in turn; a missing one ends in the exception below.
        int id = 2131231113;
        ImageView avatarView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (avatarView != null) {
            id = 2131231122;
            TextView bioView = (TextView) ViewBindings.findChildViewById(view, id);
            if (bioView != null) {
                id = 2131231172;
                TextView nameView = (TextView) ViewBindings.findChildViewById(view, id);
                if (nameView != null) {
                    id = 2131231356;
                    Group accountGroup = (Group) ViewBindings.findChildViewById(view, id);
                    if (accountGroup != null) {
                        id = 2131231388;
                        ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                        if (avatarImage != null) {
                            id = 2131232399;
                            TextView nicknameView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (nicknameView != null) {
                                id = 2131232408;
                                TextView loginHintView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (loginHintView != null) {
                                    id = 2131232409;
                                    // Some lookups only check presence: those views must exist,
                                    // but they are not kept in the binding.
                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = 2131232416;
                                        TextView versionView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (versionView != null) {
                                            id = 2131232500;
                                            if (ViewBindings.findChildViewById(view, id) != null) {
                                                id = 2131232504;
                                                View logoutRow = ViewBindings.findChildViewById(view, id);
                                                if (logoutRow != null) {
                                                    id = 2131232505;
                                                    View deleteRow = ViewBindings.findChildViewById(view, id);
                                                    if (deleteRow != null) {
                                                        id = 2131232514;
                                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                                            id = 2131232516;
                                                            if ((StatusBarView) ViewBindings.findChildViewById(view, id) != null) {
                                                                // The binding holds the root and ten of the views
                                                                // found above; the presence-only views and the
                                                                // status bar are left out.
                                                                FragmentAccountBinding viewBinding = new FragmentAccountBinding(
                                                                    (ConstraintLayout) view,
                                                                    avatarView,
                                                                    bioView,
                                                                    nameView,
                                                                    accountGroup,
                                                                    avatarImage,
                                                                    nicknameView,
                                                                    loginHintView,
                                                                    versionView,
                                                                    logoutRow,
                                                                    deleteRow
                                                                );

                                                                // The helpers below take an integer as well as their
                                                                // other arguments. The same helper type is built
                                                                // with 0 and with 1 for different rows, for example
                                                                // ContextClickListener for the logout and delete
                                                                // rows.
                                                                avatarView.setOnClickListener(new ClickDispatcher(21, this));
                                                                LiveData data = getViewModel().accountLiveData;
                                                                LifecycleOwner owner = getViewLifecycleOwner();
                                                                // Account state is rendered by an AccountStateBinder
                                                                // built with 0, and the status stream further down
                                                                // by one built with 1; both are wrapped in
                                                                // FunctionObserver.
                                                                AccountStateBinder binder = new AccountStateBinder(viewBinding, context, 0);
                                                                // Observing with the view lifecycle owner ends the
                                                                // subscription when this view is destroyed, and a
                                                                // recreated view subscribes afresh.
                                                                data.observe(owner, new FunctionObserver(25, binder));
                                                                logoutRow.setOnClickListener(new ContextClickListener(this, context, 0));
                                                                LiveData data2 = getViewModel().editableNameLiveData;
                                                                LifecycleOwner owner2 = getViewLifecycleOwner();
                                                                // Observers already tied to this owner are removed
                                                                // before one is added, so the stream never holds two
                                                                // for the same owner. The avatar and background
                                                                // result streams below use the same pattern.
                                                                data2.removeObservers(owner2);
                                                                // Name-edit events go through an EventObserver to a
                                                                // ToastConsumer that holds the view's context.
                                                                data2.observe(owner2, new EventObserver<>(new ToastConsumer(context, 6)));
                                                                deleteRow.setOnClickListener(new ContextClickListener(this, context, 1));
                                                                LiveData statusLiveData = getViewModel().statusLiveData;
                                                                LifecycleOwner owner3 = getViewLifecycleOwner();
                                                                AccountStateBinder statusBinder = new AccountStateBinder(viewBinding, context, 1);
                                                                statusLiveData.observe(owner3, new FunctionObserver(25, statusBinder));
                                                                // The name and bio rows share
                                                                // AccountDialogClickListener, built with 0 and 1
                                                                // respectively, together with the context, this
                                                                // fragment and the binding.
                                                                nameView.setOnClickListener(new AccountDialogClickListener(0, context, this, viewBinding));
                                                                LiveData avatarResultLiveData = getViewModel().avatarUpdateResultLiveData;
                                                                LifecycleOwner owner4 = getViewLifecycleOwner();
                                                                avatarResultLiveData.removeObservers(owner4);
                                                                // Avatar and background update results each reach an
                                                                // AccountEventConsumer, built with 0 and 1, that
                                                                // holds the context, this fragment and the binding.
                                                                avatarResultLiveData.observe(owner4,
                                                                    new EventObserver<>(new AccountEventConsumer(0, context, this, viewBinding)));
                                                                bioView.setOnClickListener(new AccountDialogClickListener(1, context, this, viewBinding));
                                                                LiveData backgroundResultLiveData = getViewModel().backgroundUpdateLiveData;
                                                                LifecycleOwner owner5 = getViewLifecycleOwner();
                                                                backgroundResultLiveData.removeObservers(owner5);
                                                                backgroundResultLiveData.observe(owner5,
                                                                    new EventObserver<>(new AccountEventConsumer(1, context, this, viewBinding)));
                                                                // Returning here skips the exception below, which is
                                                                // reached only when some lookup above found nothing.
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the value of the lookup that failed, so the message names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AccountFragment() {
        // Calls the base's int constructor, which supplies its own fixed layout; onViewCreated
        // depends on the views of that layout.
        super(0);

        OwnerProvider ownerProvider = new OwnerProvider(this, 0);
        // One lazily computed value is shared by the store, extras and default-factory providers
        // below, so all three see the same result.
        Lazy lazyInstance = CloseUtils.lazyValue(new StoreOwnerLambda(29, ownerProvider));

        // On first access the returned Lazy gets an AccountViewModel from the store supplied by
        // the first provider, using the extras and factory from the other two.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            ClassNames.byClass(AccountViewModel.class),
            new FragmentViewModelStoreFactory(lazyInstance, 28),
            new ViewModelExtrasProvider(lazyInstance, 28),
            new DefaultFactoryProvider(this, lazyInstance, 28)
        );

        ActivityResultContracts.StartActivityForResult pickImageContract = new ActivityResultContracts.StartActivityForResult();
        // Registration has to happen while the fragment is being created, which is why it is done
        // in the constructor and not in onViewCreated.
        pickImageLauncher = registerForActivityResult(pickImageContract, new MultiTypeListenerAdapter(8, this));
    }

    /**
     * Sets the enabled state of four of the binding's views in one call; the other bound views are
     * left as they are.
     */
    public static final void setFormEnabled(FragmentAccountBinding binding, boolean enabled) {
        binding.versionView.setEnabled(enabled);
        binding.logoutRow.setEnabled(enabled);
        binding.avatarView.setEnabled(enabled);
        binding.bioView.setEnabled(enabled);
    }

    /**
     * Returns the trimmed text of the name field, or null when getText is null or when StringUtils
     * judges the trimmed text blank.
     */
    public static final String readNameInput(DialogAccountChangeNameBinding binding) {
        Editable nameInput = binding.nameEditText.getText();
        // A null Editable becomes a null string, which the next line turns into a null result.
        String inputString = nameInput != null ? nameInput.toString() : null;
        if (inputString == null) { return null; }
        String trimmed = StringUtils.trim(inputString).toString();
        if (StringUtils.isBlank(trimmed)) { return null; }
        return trimmed;
    }

    /**
     * Each call goes through viewModelLazy, so the first call creates the view model and later
     * calls return the same instance.
     */
    public final AccountViewModel getViewModel() {
        return (AccountViewModel) viewModelLazy.getValue();
    }
}
