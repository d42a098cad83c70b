/*
 * Adapts one TheaterViewModelEntry and its params into a ViewModelProvider.Factory, so the
 * lifecycle library can build the theater view model on demand.
 */
package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.news.screens.ui.theater.fragment.TheaterFragmentParams

class TheaterViewModelFactory(private val entry: TheaterViewModelEntry,
                              private val params: TheaterFragmentParams):
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the entry's type is modelClass or a subtype; requesting
        // SimpleTheaterViewModel itself passes, while an unrelated ViewModel class throws.
        if(!modelClass.isAssignableFrom(entry.viewModelType.java))
            throw IllegalStateException("Can't create ViewModel type: " + modelClass)

        return modelClass.cast(entry.createViewModel(params))!!
    }

}
