/*
 * Supplies one private SharedPreferences file named newskit and a reactive wrapper around that
 * same instance, so both read and write one store.
 */
package com.news.screens.di.app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.news.screens.preferences.RxSharedPreferences
import dagger.Module
import dagger.Provides

/**
 * A module responsible for providing the application's shared preferences.
 */
@Module
class PreferenceModule {
    @Provides
    fun provideSharedPreferences(app: Application): SharedPreferences {
        // MODE_PRIVATE limits access to this app's user ID.
        return app.getSharedPreferences("newskit", Context.MODE_PRIVATE)
    }

    @Provides
    fun provideRxSharedPreferences(prefs: SharedPreferences): RxSharedPreferences {
        return RxSharedPreferences.create(prefs)
    }
}
