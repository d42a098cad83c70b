/*
 * Writes the given AnalyticsRepository, null included, straight into the repository field of an
 * existing AnalyticsHelper, unchecked.
 */
package landaZo.core.analytics;

import dagger.MembersInjector;

import landaZo.core.data.repository.AnalyticsRepository;

public abstract class AnalyticsHelper_MembersInjector implements MembersInjector<AnalyticsHelper> {
    public static void injectRepository(AnalyticsHelper instance, AnalyticsRepository repository) {
        instance.repository = repository;
    }
}
