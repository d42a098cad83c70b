/*
 * Static setters write a ResourceProvider and a ViewModelProvider.Factory into a BaseFragment's
 * fields. They are independent, so either may run first, but both should finish before the
 * fragment reads those fields.
 */
package landaZo.core.sample.ui.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import landaZo.core.utils.ResourceProvider;

public abstract class BaseFragment_MembersInjector<B extends ViewBinding, VM extends BaseFragmentViewModel, VMC extends BaseViewModelContract, ARGS extends BaseArgs> implements MembersInjector<BaseFragment<B, VM, VMC, ARGS>> {
  /**
   * The raw BaseFragment parameter lets one setter serve every combination of binding, view model,
   * contract and args types.
   */
  public static void setResourceProvider(
      BaseFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void setViewModelFactory(
      BaseFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
