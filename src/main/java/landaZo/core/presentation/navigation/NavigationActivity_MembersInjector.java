/*
 * Sets the OWManager field of an already created NavigationActivity by direct assignment, without
 * any null check.
 */
package landaZo.core.presentation.navigation;

import dagger.MembersInjector;

import landaZo.common.api.OWManager;

public abstract class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  public static void injectOwManager(NavigationActivity instance, OWManager owManager) {
    instance.owManager = owManager;
  }
}
