/*
 * Binds CustomHttpSettings to CustomHttpSettingsImpl, built over the SharedPreferences instance
 * that Dagger supplies from elsewhere in the graph.
 */
package com.news.screens.di.app

import android.content.SharedPreferences
import com.news.screens.settings.CustomHttpSettings
import com.news.screens.settings.CustomHttpSettingsImpl
import dagger.Module
import dagger.Provides

@Module
class SettingsModule {

    @Provides
    fun providesCustomHttpSettings(sharedPreferences: SharedPreferences): CustomHttpSettings {
        return CustomHttpSettingsImpl(sharedPreferences)
    }
}
