/*
 * Maps Empty screen params to a SimpleScreenViewModel, handing each model it builds the
 * BarStyleApplier injected here.
 */
package com.news.screens.di.app.fragment.viewmodel

import kotlin.reflect.KClass
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel

open class EmptyScreenViewModelEntry(private val barStyleApplier: BarStyleApplier) :
    ScreenViewModelEntry {
    override val paramType: KClass<*> = ScreenFragmentParams.Empty::class
    override val viewModelType: KClass<*> = SimpleScreenViewModel::class
    override fun createViewModel(params: ScreenFragmentParams): ScreenViewModel {
        // Works as an assertion: throws ClassCastException unless params is Empty, the type the
        // provider matches against paramType before calling here.
        params as ScreenFragmentParams.Empty
        return SimpleScreenViewModel(params as ScreenFragmentParams.Simple, barStyleApplier )
    }
}
