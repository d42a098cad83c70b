/*
 * Builds the Android-bound dependencies from one Context. Preferences and permissions come from
 * their classes' getInstance calls, while the resource provider, accessory manager and formatter
 * are made new on every call. The configuration provider is a single object, so each call returns
 * the same instance.
 */
package landaZo.core.android.di

import android.content.Context
import android.content.ContextWrapper
import landaZo.core.OWPermissionsProvider
import landaZo.core.LandaZoPermissionsManager
import landaZo.core.android.OWAccessoryViewManagerImpl
import landaZo.core.android.OWAccessoryViewManagerInternal
import landaZo.core.android.configuration.AdditionalConfigurationProvider
import landaZo.core.android.preferences.SharedPreferencesManager
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.ResourceProvider

internal class AndroidModule(
    private val context: Context
) {
    fun provideSharedPreferences(): SharedPreferencesProvider =
        SharedPreferencesManager.getInstance(
            context = context
        )

    fun provideResourceProvider() = ResourceProvider(
        ContextWrapper(context)
    )

    fun providePermissionsProvider(
        resourceProvider: ResourceProvider
    ): OWPermissionsProvider =
        LandaZoPermissionsManager.getInstance(
            resourceProvider = resourceProvider
        )

    fun provideAdditionalConfigurationProvider() = AdditionalConfigurationProvider

    /**
     * Returns the application context rather than the given one, so holders of it do not keep an
     * activity alive even if an activity was passed in.
     */
    fun provideContext(): Context = context.applicationContext

    fun provideAccessoryManagerInternal(): OWAccessoryViewManagerInternal =
        OWAccessoryViewManagerImpl()

    fun provideFormatter(): FormatHelper = FormatHelper(context)
}
