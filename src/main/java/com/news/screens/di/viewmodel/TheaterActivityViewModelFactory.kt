/*
 * Supplies TheaterActivityViewModel instances to ViewModelProvider, building each one with its
 * no-argument constructor.
 */
package com.news.screens.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.news.screens.ui.theater.TheaterActivityViewModel

class TheaterActivityViewModelFactory: ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for TheaterActivityViewModel and for any supertype of it, such as
        // ViewModel, because isAssignableFrom is called on the requested class.
        if (modelClass.isAssignableFrom(TheaterActivityViewModel::class.java)) {
            return TheaterActivityViewModel() as T
        } else {
            throw IllegalArgumentException("Unknown model class " + modelClass)
        }
    }
}
