/*
 * Writes a ViewModelProvider.Factory into a ReportReasonsPopupFragment's viewModelFactory field
 * through the static injectViewModelFactory, replacing any value already there.
 */
package landaZo.core.presentation.flow.reportreasons;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public abstract class ReportReasonsPopupFragment_MembersInjector
    implements MembersInjector<ReportReasonsPopupFragment> {
  public static void injectViewModelFactory(
      ReportReasonsPopupFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
