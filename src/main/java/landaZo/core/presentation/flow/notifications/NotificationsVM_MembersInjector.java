/*
 * Lets Dagger fill the realtimeDataService field of NotificationsVM after construction by
 * assigning it directly from a static method.
 */
package landaZo.core.presentation.flow.notifications;

import dagger.MembersInjector;

import landaZo.core.utils.RealtimeDataService;

public abstract class NotificationsVM_MembersInjector implements MembersInjector<NotificationsVM> {
  public static void injectRealtimeDataService(NotificationsVM instance,
      RealtimeDataService realtimeDataService) {
    instance.realtimeDataService = realtimeDataService;
  }
}
