/*
 * Lets Dagger assign the OWManager field of FullScreenImageActivity by direct field write after
 * the activity exists.
 */
package landaZo.core.presentation.flow.zoom;

import dagger.MembersInjector;

import landaZo.common.api.OWManager;

public abstract class FullScreenImageActivity_MembersInjector implements MembersInjector<FullScreenImageActivity> {
  public static void injectOwManager(FullScreenImageActivity instance, OWManager owManager) {
    instance.owManager = owManager;
  }
}
