/*
 * Exposes the process-wide SDK manager and OWManager from their getInstance() accessors as Dagger
 * bindings, with OWManagerImpl bound to the OWManager interface.
 */
package landaZo.core.di

import dagger.Module
import dagger.Provides
import landaZo.common.api.OWManager
import landaZo.core.LandaZoSdkManager
import landaZo.core.api.impl.OWManagerImpl
import javax.inject.Singleton

@Module
internal class SdkModule {

    @Singleton
    @Provides
    fun provideSdkManager(): LandaZoSdkManager = LandaZoSdkManager.getInstance()

    @Singleton
    @Provides
    fun provideOpenWebManager(): OWManager = OWManagerImpl.getInstance()

}
