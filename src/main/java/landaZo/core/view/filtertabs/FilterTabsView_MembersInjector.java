/*
 * Writes the given OWManager into a FilterTabsView's field directly, replacing any value already
 * set there.
 */
package landaZo.core.view.filtertabs;

import dagger.MembersInjector;

import landaZo.common.api.OWManager;

public abstract class FilterTabsView_MembersInjector implements MembersInjector<FilterTabsView> {
  public static void injectOwManager(FilterTabsView instance, OWManager owManager) {
    instance.owManager = owManager;
  }
}
