/*
 * Maps Simple screen params to a SimpleScreenViewModel built with the injected BarStyleApplier.
 */
package com.news.screens.di.app.fragment.viewmodel

import kotlin.reflect.KClass
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel

open class SimpleScreenViewModelEntry(
    val barStyleApplier: BarStyleApplier
):
    ScreenViewModelEntry {
    override val paramType: KClass<*> = ScreenFragmentParams.Simple::class
    override val viewModelType: KClass<*> = SimpleScreenViewModel::class

    override fun createViewModel(params: ScreenFragmentParams): ScreenViewModel
    {
        // The cast throws ClassCastException unless params is Simple; through the provider it
        // holds, since only params whose class equals paramType reach here.
        return SimpleScreenViewModel(params as ScreenFragmentParams.Simple,barStyleApplier)
    }
}
