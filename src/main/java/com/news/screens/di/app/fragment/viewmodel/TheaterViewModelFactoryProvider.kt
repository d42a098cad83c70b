package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.theater.fragment.TheaterFragmentParams

/**
 * Hands theater fragments the ViewModelProvider.Factory for their params.
 */
interface TheaterViewModelFactoryProvider : ViewModelFactoryProvider<TheaterFragmentParams>
