/*
 * Assigns the view model factory, resource provider and OWManager to an existing BaseFragment, one
 * static method per field, each writing the value straight into the fragment's field. The methods
 * do not depend on one another, so callers may invoke them in any order. The class is abstract and
 * holds no state, so it is used only through these static methods.
 */
package landaZo.core.sample.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import landaZo.common.api.OWManager;
import landaZo.core.presentation.base.BaseFragmentViewModel;
import landaZo.core.utils.ResourceProvider;

public abstract class BaseFragment_MembersInjector<B extends ViewBinding, VM extends BaseFragmentViewModel<ARGS>, VMC extends BaseViewModelContract, ARGS extends BaseArgs, DATA> implements MembersInjector<BaseFragment<B, VM, VMC, ARGS, DATA>> {
  /**
   * The five type parameters only mirror BaseFragment's, so a fragment with any type arguments can
   * be injected.
   */
  public static <B extends ViewBinding, VM extends BaseFragmentViewModel<ARGS>, VMC extends BaseViewModelContract, ARGS extends BaseArgs, DATA> void injectViewModelFactory(
      BaseFragment<B, VM, VMC, ARGS, DATA> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <B extends ViewBinding, VM extends BaseFragmentViewModel<ARGS>, VMC extends BaseViewModelContract, ARGS extends BaseArgs, DATA> void injectResourceProvider(
      BaseFragment<B, VM, VMC, ARGS, DATA> instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static <B extends ViewBinding, VM extends BaseFragmentViewModel<ARGS>, VMC extends BaseViewModelContract, ARGS extends BaseArgs, DATA> void injectOwManager(
      BaseFragment<B, VM, VMC, ARGS, DATA> instance, OWManager owManager) {
    instance.owManager = owManager;
  }
}
