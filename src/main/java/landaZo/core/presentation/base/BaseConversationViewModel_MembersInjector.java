/*
 * Sets the seven dependencies of BaseConversationViewModel by direct field assignment. Each static
 * method takes the view model and one value, then writes that value into the field of the same
 * name. The class is abstract and keeps no state; only its statics do work. No setter reads
 * another field, so the calls can run in any order. The ARGS parameter only ties each call to the
 * view model's argument type.
 */
package landaZo.core.presentation.base;

import dagger.MembersInjector;

import kotlinx.coroutines.CoroutineScope;

import landaZo.core.domain.usecase.conversation.GetLocalConversationUseCase;
import landaZo.core.domain.usecase.conversation.MarkBlitzCommentViewedUseCase;
import landaZo.core.domain.usecase.conversation.ObserveConversationUseCase;
import landaZo.core.domain.usecase.conversation.ObserveLiveIndicatorTypeUseCase;
import landaZo.core.domain.usecase.conversation.ResetLiveIndicatorUseCase;
import landaZo.core.sample.ui.BaseArgs;
import landaZo.core.utils.RealtimeDataService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class BaseConversationViewModel_MembersInjector<ARGS extends BaseArgs> implements MembersInjector<BaseConversationViewModel<ARGS>> {
  // Direct assignment means appScope must be visible from this package. A null instance throws
  // NullPointerException, while a null appScope is stored as given.
  public static <ARGS extends BaseArgs> void injectAppScope(BaseConversationViewModel<ARGS> instance,
      CoroutineScope appScope) {
    instance.appScope = appScope;
  }

  // Overwrites any earlier value; calling it twice keeps the second use case.
  public static <ARGS extends BaseArgs> void injectMarkBlitzCommentViewedUseCase(
      BaseConversationViewModel<ARGS> instance,
      MarkBlitzCommentViewedUseCase markBlitzCommentViewedUseCase) {
    instance.markBlitzCommentViewedUseCase = markBlitzCommentViewedUseCase;
  }

  public static <ARGS extends BaseArgs> void injectGetLocalConversationUseCase(
      BaseConversationViewModel<ARGS> instance,
      GetLocalConversationUseCase getLocalConversationUseCase) {
    instance.getLocalConversationUseCase = getLocalConversationUseCase;
  }

  public static <ARGS extends BaseArgs> void injectResetLiveIndicatorUseCase(
      BaseConversationViewModel<ARGS> instance,
      ResetLiveIndicatorUseCase resetLiveIndicatorUseCase) {
    instance.resetLiveIndicatorUseCase = resetLiveIndicatorUseCase;
  }

  // Stores only the reference; nothing here subscribes to or starts any observation.
  public static <ARGS extends BaseArgs> void injectObserveConversationUseCase(
      BaseConversationViewModel<ARGS> instance,
      ObserveConversationUseCase observeConversationUseCase) {
    instance.observeConversationUseCase = observeConversationUseCase;
  }

  public static <ARGS extends BaseArgs> void injectObserveLiveIndicatorTypeUseCase(
      BaseConversationViewModel<ARGS> instance,
      ObserveLiveIndicatorTypeUseCase observeLiveIndicatorTypeUseCase) {
    instance.observeLiveIndicatorTypeUseCase = observeLiveIndicatorTypeUseCase;
  }

  // Same pattern as the setters above: one field written, no validation, no other field touched.
  public static <ARGS extends BaseArgs> void injectRealtimeDataService(
      BaseConversationViewModel<ARGS> instance, RealtimeDataService realtimeDataService) {
    instance.realtimeDataService = realtimeDataService;
  }
}
