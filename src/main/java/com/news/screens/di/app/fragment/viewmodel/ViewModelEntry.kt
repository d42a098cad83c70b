/*
 * Generic contract pairing a Serializable params class with the view model type built from it.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.common.BaseViewModel
import java.io.Serializable
import kotlin.reflect.KClass

interface ViewModelEntry<P: Serializable, VM: BaseViewModel> {
    val paramType: KClass<*>
    val viewModelType: KClass<*>

    fun createViewModel(params: P) : VM
}
