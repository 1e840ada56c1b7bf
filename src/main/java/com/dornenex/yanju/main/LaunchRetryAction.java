/*
 * Retries the launch preload: when invoked it shows the progress indicator again and starts a new
 * PreloadTask in the LaunchViewModel's viewModelScope, ignoring its argument and returning Unit.
 */
package com.dornenex.yanju.main;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

import com.dornenex.yanju.databinding.FragmentLaunchBinding;

import kotlin.jvm.functions.Function1;

import unnamed.CoroutineUtils;
public final class LaunchRetryAction extends Lambda implements Function1 {
   public final FragmentLaunchBinding $binding;
   public final LaunchFragment $this_bindingOptions;

   public LaunchRetryAction(FragmentLaunchBinding binding, LaunchFragment fragment) {
      super(1);
      this.$binding = binding;
      this.$this_bindingOptions = fragment;
   }

   @Override
   public final Object invoke(Object view) {
      this.$binding.progressIndicator.show();
      int initialState = LaunchFragment.INITIAL_STATE;
      LaunchViewModel viewModel = (LaunchViewModel) this.$this_bindingOptions.viewModel$delegate.getValue();
      // The coroutine lives in viewModelScope, so it is cancelled when the ViewModel is cleared,
      // not when the fragment view goes away.
      CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new PreloadTask(viewModel, null), 3);
      return Unit.INSTANCE;
   }
}
