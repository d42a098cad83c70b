/*
 * Factory that registers NYPCollectionParams as its parameter type and
 * NYPCollectionScreenViewModel as its product. createViewModel wraps the two stored dependencies
 * in a new NYPInjected on each call and builds the view model. The same bar style applier also
 * goes to the base entry.
 */
package com.wellarex.nypost.ui.collections.fragment.screen

import com.news.screens.di.app.fragment.viewmodel.SimpleScreenViewModelEntry
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.wellarex.nypost.ui.NYPBarStyleApplier

class NYPCollectionScreenViewModelEntry(
    private val textScaleCycler: TextScaleCycler,
    private val nypBarStyleApplier: NYPBarStyleApplier
) : SimpleScreenViewModelEntry(nypBarStyleApplier) {

    override val viewModelType = NYPCollectionScreenViewModel::class
    override val paramType = NYPCollectionParams::class

    override fun createViewModel(params: ScreenFragmentParams): NYPCollectionScreenViewModel {
        // This cast throws if the params passed in are of any other ScreenFragmentParams type.
        val collectionParams = params as NYPCollectionParams
        val injected = NYPCollectionScreenViewModel.NYPInjected(textScaleCycler, nypBarStyleApplier)
        return NYPCollectionScreenViewModel(injected, collectionParams)
    }
}
