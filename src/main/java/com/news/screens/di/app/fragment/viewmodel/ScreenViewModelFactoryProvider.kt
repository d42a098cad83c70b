package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.screen.fragment.ScreenFragmentParams

/**
 * Hands screen fragments the ViewModelProvider.Factory for their params.
 */
interface ScreenViewModelFactoryProvider : ViewModelFactoryProvider<ScreenFragmentParams>
