/*
 * Writes a ViewModelProvider.Factory into a ReportReasonsSubmitFragment's viewModelFactory field
 * through the static injectViewModelFactory, replacing any value already there.
 */
package landaZo.core.presentation.flow.reportreasons;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public abstract class ReportReasonsSubmitFragment_MembersInjector
    implements MembersInjector<ReportReasonsSubmitFragment> {
  public static void injectViewModelFactory(
      ReportReasonsSubmitFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
