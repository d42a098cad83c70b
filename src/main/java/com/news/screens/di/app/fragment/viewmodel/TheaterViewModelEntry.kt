package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel

/**
 * A ViewModelEntry for theater fragments, picked by the params' class.
 */
interface TheaterViewModelEntry : ViewModelEntry<TheaterFragmentParams, TheaterViewModel>
