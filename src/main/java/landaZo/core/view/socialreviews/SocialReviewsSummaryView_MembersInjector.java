/*
 * Assigns an OWManager to an existing SocialReviewsSummaryView by writing its field directly, with
 * no checks.
 */
package landaZo.core.view.socialreviews;

import dagger.MembersInjector;

import landaZo.common.api.OWManager;

public abstract class SocialReviewsSummaryView_MembersInjector implements MembersInjector<SocialReviewsSummaryView> {
  public static void injectOwManager(SocialReviewsSummaryView instance, OWManager owManager) {
    instance.owManager = owManager;
  }
}
