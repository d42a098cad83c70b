/*
 * Builds CollectionScreenViewModel instances from a held text-scale cycler and the superclass's
 * bar style applier, pairing them with the screen params on each createViewModel call. The type
 * getters name the view model class built and the params class expected.
 */
package com.sylavel.newskit.di.app.fragment.viewmodel

import com.news.screens.di.app.fragment.viewmodel.SimpleScreenViewModelEntry
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionParams
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionScreenViewModel
import kotlin.reflect.KClass

open class CollectionScreenViewModelEntry(
    val textScaleCycler: TextScaleCycler,
    barStyleApplier: BarStyleApplier
) : SimpleScreenViewModelEntry(barStyleApplier) {

    /**
     * Params of any type other than CollectionParams make the cast throw ClassCastException.
     */
    override fun createViewModel(params: ScreenFragmentParams): CollectionScreenViewModel =
        CollectionScreenViewModel(
            CollectionScreenViewModel.Injected(
                textScaleCycler,
                barStyleApplier
            ),
            params as CollectionParams
        )

    override val viewModelType: KClass<out CollectionScreenViewModel> get() =
        CollectionScreenViewModel::class

    override val paramType: KClass<out CollectionParams> get() = CollectionParams::class
}
