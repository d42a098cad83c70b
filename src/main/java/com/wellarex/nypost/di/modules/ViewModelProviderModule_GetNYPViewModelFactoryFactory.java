/*
 * Asks a ViewModelProviderModule for its MainViewModelFactory through one static method and throws
 * if the module returns null. The class is abstract, so no factory object is ever created from it
 * directly.
 */
package com.wellarex.nypost.di.modules;

import com.wellarex.nypost.ui.viewModel.MainViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ViewModelProviderModule_GetNYPViewModelFactoryFactory implements Factory<MainViewModelFactory> {
  public static MainViewModelFactory getNYPViewModelFactory(ViewModelProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getNYPViewModelFactory());
  }
}
