package com.news.screens.di.app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.news.screens.preferences.RxSharedPreferences

/**
 * A module responsible for providing the application's shared preferences.
 */
class PreferenceModule {
    fun provideSharedPreferences(app: Application): SharedPreferences {
        // All values live in the private "newskit" file. Changing the name leaves previously
        // stored values unread.
        return app.getSharedPreferences("newskit", Context.MODE_PRIVATE)
    }

    fun provideRxSharedPreferences(prefs: SharedPreferences): RxSharedPreferences {
        return RxSharedPreferences.create(prefs)
    }
}
