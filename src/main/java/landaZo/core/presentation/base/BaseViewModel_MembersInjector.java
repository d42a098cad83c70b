/*
 * Five static setters each write one dependency into a BaseViewModel field: the error-event
 * creator, logout, error-event sending, event sending and user use cases. None reads another field
 * or checks its argument, so they can run in any order. A later call overwrites an earlier value.
 */
package landaZo.core.presentation.base;

import dagger.MembersInjector;

import landaZo.core.data.utils.ErrorEventCreator;
import landaZo.core.domain.usecase.user.GetUserUseCase;
import landaZo.core.domain.usecase.auth.LogoutUseCase;
import landaZo.core.domain.usecase.SendErrorEventUseCase;
import landaZo.core.domain.usecase.analytics.SendEventUseCase;

public abstract class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  public static void setErrorEventCreator(BaseViewModel instance,
      ErrorEventCreator errorEventCreator) {
    instance.errorEventCreator = errorEventCreator;
  }

  public static void setLogoutUseCase(BaseViewModel instance, LogoutUseCase logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }

  public static void setSendErrorEventUseCase(BaseViewModel instance,
      SendErrorEventUseCase sendErrorEventUseCase) {
    instance.sendErrorEventUseCase = sendErrorEventUseCase;
  }

  public static void setSendEventUseCase(BaseViewModel instance,
      SendEventUseCase sendEventUseCase) {
    instance.sendEventUseCase = sendEventUseCase;
  }

  /**
   * The setter name says GetUserUseCase, but the field it writes is userUseCase.
   */
  public static void setGetUserUseCase(BaseViewModel instance, GetUserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }
}
