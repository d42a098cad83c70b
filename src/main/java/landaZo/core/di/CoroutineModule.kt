package landaZo.core.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import landaZo.core.utils.coroutine.DispatchersProvider
import javax.inject.Singleton

/**
 * The dispatchers the SDK runs on, and the application-wide scope for work that outlives a
 * view model. A failing child does not cancel the scope's other work.
 */
@Module
internal class CoroutineModule {

    @Provides
    fun provideDispatchers(): DispatchersProvider = object : DispatchersProvider {
        override val main: CoroutineDispatcher = Dispatchers.Main
        override val IO: CoroutineDispatcher = Dispatchers.IO
    }

    @Singleton
    @Provides
    fun provideAppScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
