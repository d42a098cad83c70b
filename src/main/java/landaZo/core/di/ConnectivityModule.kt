/*
 * Binds ConnectivityMonitor to a single ConnectivityMonitorImpl that is built from the injected
 * Context and shared for the component's lifetime.
 */
package landaZo.core.di

import android.content.Context
import dagger.Module
import dagger.Provides
import landaZo.core.utils.conectivity.ConnectivityMonitor
import landaZo.core.utils.conectivity.ConnectivityMonitorImpl
import javax.inject.Singleton

@Module
internal class ConnectivityModule {

    @Singleton
    @Provides
    fun provideConnectivityMonitor(context: Context): ConnectivityMonitor =
        ConnectivityMonitorImpl(context)

}
