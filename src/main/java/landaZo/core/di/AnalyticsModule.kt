/*
 * Supplies two singletons: the analytics manager, assembled from the context, dispatchers,
 * analytics repository and preferences, and the IOWLogger binding, which hands out the existing
 * OWLogger object.
 */
package landaZo.core.di

import android.content.Context
import dagger.Module
import dagger.Provides
import landaZo.core.analytics.AnalyticsManager
import landaZo.core.analytics.AnalyticsManagerImpl
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.data.repository.AnalyticsRepository
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger
import landaZo.core.utils.logger.OWLogger
import javax.inject.Singleton

@Module
internal class AnalyticsModule {

    /**
     * Dagger matches these parameters by type, so their order is free. The constructor call below
     * must keep AnalyticsManagerImpl's own argument order.
     */
    @Provides
    @Singleton
    fun provideAnalyticsManager(
        context: Context,
        analyticsRepository: AnalyticsRepository,
        preferencesProvider: SharedPreferencesProvider,
        dispatchersProvider: DispatchersProvider
    ): AnalyticsManager =
        AnalyticsManagerImpl(context, dispatchersProvider, analyticsRepository, preferencesProvider)

    @Provides
    @Singleton
    fun provideLogger(): IOWLogger = OWLogger
}
