/*
 * Builds a LaunchViewModel from its four dependencies; each call to create returns a new instance,
 * which in turn starts its own preload.
 */
package com.dornenex.yanju.main;

import android.app.Application;

import unnamed.ProStateSyncUseCase;
import unnamed.TokenStore;
import unnamed.ViewModelCreator;
import unnamed.HomeStartupCoroutine;

public abstract class LaunchViewModelFactory implements ViewModelCreator {
   public static LaunchViewModel create(Application application, TokenStore repository, HomeStartupCoroutine preferences, ProStateSyncUseCase settings) {
      LaunchViewModel viewModel = new LaunchViewModel(application, repository, preferences, settings);
      return viewModel;
   }
}
