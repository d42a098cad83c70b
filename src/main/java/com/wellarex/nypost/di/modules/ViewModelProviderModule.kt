/*
 * Dagger module that provides one MainViewModelFactory, shared app-wide through its @Singleton
 * scope.
 */
package com.wellarex.nypost.di.modules

import com.wellarex.nypost.ui.viewModel.MainViewModelFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ViewModelProviderModule {

    @Provides
    @Singleton
    fun getNYPViewModelFactory(): MainViewModelFactory = MainViewModelFactory()
}
