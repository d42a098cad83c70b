/*
 * Generic contract returning a view model factory for given params.
 */
package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModelProvider

interface ViewModelFactoryProvider<T> {
    fun get(params: T): ViewModelProvider.Factory
}
