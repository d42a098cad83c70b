package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel

/**
 * A ViewModelEntry for screen fragments, picked by the params' class.
 */
interface ScreenViewModelEntry : ViewModelEntry<ScreenFragmentParams, ScreenViewModel>
