/*
 * Injects the view model factory and the advertisement manager into a BaseMvvmFragment by
 * assigning its fields directly. The class has only static methods, so it is never instantiated,
 * and both fields must stay visible from this package.
 */
package landaZo.core.presentation.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import landaZo.core.presentation.flow.ads.AdvertisementManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class BaseMvvmFragment_MembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseMvvmFragment<VM>> {
    // This overwrites any earlier value. It must run before the fragment uses viewModelFactory.
    public static <VM extends BaseViewModel> void injectViewModelFactory(
            BaseMvvmFragment<VM> instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static <VM extends BaseViewModel> void injectAdvertisementManager(
            BaseMvvmFragment<VM> instance, AdvertisementManager advertisementManager) {
        instance.advertisementManager = advertisementManager;
    }
}
