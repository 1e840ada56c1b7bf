/*
 * Hilt base for a bottom-sheet fragment. On attach it creates, once, a context wrapper from the
 * fragment component manager and injects the subclass's dependencies. The generated component is
 * built lazily under double-checked locking. getContext and the layout inflater both return
 * wrapped contexts, so code asking this fragment for a context gets the component-aware one. Both
 * onAttach overloads run initComponentManager before injectOnce.
 */
package unnamed;


import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornenex.yanju.app.base.ui.BaseBottomSheetDialogFragment;
import com.dornenex.yanju.app.home.upload.HomeUploaderDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt injection base for {@link HomeUploaderDialog}. */
public abstract class BaseHiltBottomSheetDialogFragment extends BaseBottomSheetDialogFragment
    implements GeneratedComponentManager {

  public ContextWrapper componentManager;

  // Used to ensure that the injectOnce code is only run once.
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a wrapper already exists and its unwrapped activity differs from the new one, as
    // when a retained fragment is attached to a new activity.
    ObjectUtils.checkState(
        componentManager == null
            || HiltComponentProvider.unwrapActivityContext(componentManager) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initComponentManager();
    injectOnce();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    injectOnce();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initComponentManager() {
    if (componentManager == null) {
      // Created only on the first call; later attaches reuse the same wrapper, which the check in
      // onAttach(Activity) compares against.
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ObjectUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  /** This is a no-op if called more than once. */
  public final void injectOnce() {
    // The flag is set before the work, so if both onAttach overloads run, only the first call
    // injects.
    if (!injected) {
      injected = true;
      FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
      // The cast requires this instance to be a HomeUploaderDialog; any other subclass fails here
      // with ClassCastException.
      HomeUploaderDialog homeUploaderDialog = (HomeUploaderDialog) this;
      ServiceLocator2 applicationComponent = component.serviceLocator;
      homeUploaderDialog.viewModelFactory = (AppNavigator) applicationComponent.appNavigatorProvider.get();
    }
  }

  public boolean disableGetContextFix;

  @Override
  public final Context getContext() {
    // With no base context, returns null unless the flag recorded in initComponentManager is set;
    // otherwise it returns the wrapper, creating it if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  // Decorates the default factory for this fragment.
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getFragmentFactory(
        /* owner */ this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Unlocked first check; the volatile field means a thread that sees it non-null also sees a
    // fully built provider.
    if (generatedComponentHolder == null) {
      synchronized (componentLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new HiltComponentProvider(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  public volatile HiltComponentProvider generatedComponentHolder;

  public final Object componentLock = new Object();
}
