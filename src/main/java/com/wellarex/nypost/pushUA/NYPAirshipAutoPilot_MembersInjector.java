/*
 * Gives an existing NYPAirshipAutoPilot its NotificationManager by assigning the
 * notificationManager field directly.
 */
package com.wellarex.nypost.pushUA;

import dagger.MembersInjector;

public abstract class NYPAirshipAutoPilot_MembersInjector implements MembersInjector<NYPAirshipAutoPilot> {
  public static void injectNotificationManager(NYPAirshipAutoPilot instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
