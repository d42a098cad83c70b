/*
 * Writes a ViewModelProvider.Factory into a ReportReasonsAdditionalInformationFragment's
 * viewModelFactory field through the static injectViewModelFactory, overwriting whatever value the
 * field held.
 */
package landaZo.core.presentation.flow.reportreasons;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public abstract class ReportReasonsAdditionalInformationFragment_MembersInjector
    implements MembersInjector<ReportReasonsAdditionalInformationFragment> {
  public static void injectViewModelFactory(
      ReportReasonsAdditionalInformationFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
