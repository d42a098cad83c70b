/*
 * Static setters write dependencies straight into a BaseMvvmActivity's fields, overwriting any
 * earlier value with no checks, so they must run before the activity reads advertisementManager or
 * viewModelFactory.
 */
package landaZo.core.presentation.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import landaZo.core.presentation.flow.ads.AdvertisementManager;

public abstract class BaseMvvmActivity_MembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseMvvmActivity<VM>> {
  /**
   * The raw BaseMvvmActivity parameter accepts an activity with any view model type.
   */
  public static void setAdvertisementManager(
      BaseMvvmActivity instance, AdvertisementManager advertisementManager) {
    instance.advertisementManager = advertisementManager;
  }

  public static void setViewModelFactory(
      BaseMvvmActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
