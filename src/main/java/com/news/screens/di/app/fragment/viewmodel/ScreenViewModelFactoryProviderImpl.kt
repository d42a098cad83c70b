/*
 * Picks the registered entry that handles the params' class and wraps the entry and the params in
 * a ScreenViewModelFactory.
 */
package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.news.screens.ui.screen.fragment.ScreenFragmentParams

open class ScreenViewModelFactoryProviderImpl(private val entries: Set<ScreenViewModelEntry>):
    ScreenViewModelFactoryProvider {
    override fun get(params: ScreenFragmentParams): ViewModelProvider.Factory {
        // Compares exact runtime classes, so a subclass of a registered params type finds no entry
        // and throws.
        val entry = entries.find{it.paramType == params::class}

        entry ?: throw IllegalStateException("Can't make ViewModel for params type: " + params::class )

        return ScreenViewModelFactory(entry, params)
    }

}
