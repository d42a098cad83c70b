/*
 * Fills thirteen fields of BaseFragmentViewModel, one per static method. Each method assigns its
 * argument straight to the matching field on the given instance. The class is abstract and
 * stateless. Because no method reads what another wrote, they can be called in any order, and a
 * repeated call replaces the earlier value. Every target field must be reachable from this
 * package, which rules out private fields. ARGS is carried through only so each method accepts
 * view models of any BaseArgs subtype.
 */
package landaZo.core.presentation.base;

import android.content.Context;

import dagger.MembersInjector;

import kotlinx.coroutines.CoroutineScope;

import landaZo.common.api.OWManager;
import landaZo.core.LandaZoSdkManager;
import landaZo.core.data.local.preferences.SharedPreferencesProvider;
import landaZo.core.domain.usecase.analytics.SendEventUseCase;
import landaZo.core.domain.usecase.auth.StartLoginUIFlowUseCase;
import landaZo.core.domain.usecase.configuration.GetConfigUseCase;
import landaZo.core.domain.usecase.configuration.GetSdkStateUseCase;
import landaZo.core.domain.usecase.user.GetUserUseCase;
import landaZo.core.sample.ui.BaseArgs;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.ViewableTimeEventHelper;
import landaZo.core.utils.coroutine.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class BaseFragmentViewModel_MembersInjector<ARGS extends BaseArgs> implements MembersInjector<BaseFragmentViewModel<ARGS>> {
  // A null instance throws NullPointerException here; a null sdkManager is stored without
  // complaint.
  public static <ARGS extends BaseArgs> void injectSdkManager(BaseFragmentViewModel<ARGS> instance,
      LandaZoSdkManager sdkManager) {
    instance.sdkManager = sdkManager;
  }

  // Writes the dispatchers field only; it has no link to the DispatchersProvider that the use case
  // factories resolve on their own.
  public static <ARGS extends BaseArgs> void injectDispatchers(BaseFragmentViewModel<ARGS> instance,
      DispatchersProvider dispatchers) {
    instance.dispatchers = dispatchers;
  }

  public static <ARGS extends BaseArgs> void injectGetConfigUseCase(
      BaseFragmentViewModel<ARGS> instance, GetConfigUseCase getConfigUseCase) {
    instance.getConfigUseCase = getConfigUseCase;
  }

  public static <ARGS extends BaseArgs> void injectResourceProvider(
      BaseFragmentViewModel<ARGS> instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static <ARGS extends BaseArgs> void injectSharedPreferencesProvider(
      BaseFragmentViewModel<ARGS> instance,
      SharedPreferencesProvider sharedPreferencesProvider) {
    instance.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static <ARGS extends BaseArgs> void injectSendEventUseCase(
      BaseFragmentViewModel<ARGS> instance, SendEventUseCase sendEventUseCase) {
    instance.sendEventUseCase = sendEventUseCase;
  }

  // Receives a GetUserUseCase, such as one built by GetUserUseCase_Factory.get(), and stores it
  // under the field named userUseCase.
  public static <ARGS extends BaseArgs> void injectUserUseCase(
      BaseFragmentViewModel<ARGS> instance, GetUserUseCase userUseCase) {
    instance.userUseCase = userUseCase;
  }

  public static <ARGS extends BaseArgs> void injectGetSdkStateUseCase(
      BaseFragmentViewModel<ARGS> instance, GetSdkStateUseCase getSdkStateUseCase) {
    instance.getSdkStateUseCase = getSdkStateUseCase;
  }

  // The method name and field name use the same owManager spelling.
  public static <ARGS extends BaseArgs> void injectOwManager(BaseFragmentViewModel<ARGS> instance,
      OWManager owManager) {
    instance.owManager = owManager;
  }

  // The Context is stored as passed; nothing here checks that it really is the application
  // context.
  public static <ARGS extends BaseArgs> void injectApplicationContext(
      BaseFragmentViewModel<ARGS> instance, Context applicationContext) {
    instance.applicationContext = applicationContext;
  }

  public static <ARGS extends BaseArgs> void injectStartLoginUIFlowUseCase(
      BaseFragmentViewModel<ARGS> instance, StartLoginUIFlowUseCase startLoginUIFlowUseCase) {
    instance.startLoginUIFlowUseCase = startLoginUIFlowUseCase;
  }

  // Assigns applicationScope, a field separate from the appScope set on conversation view models.
  public static <ARGS extends BaseArgs> void injectApplicationScope(
      BaseFragmentViewModel<ARGS> instance, CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }

  // Final setter; like the rest, it performs a single field write.
  public static <ARGS extends BaseArgs> void injectViewableTimeEventHelper(
      BaseFragmentViewModel<ARGS> instance, ViewableTimeEventHelper viewableTimeEventHelper) {
    instance.viewableTimeEventHelper = viewableTimeEventHelper;
  }
}
