/*
 * Activity-scoped theater view model whose connectedToInternetTVVisibility always reports false.
 */
package com.wellarex.nypost.ui.redesing.viewModel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.get
import com.news.screens.ui.theater.TheaterActivityViewModel
import kotlinx.coroutines.flow.flowOf

class NYPArticleViewModel : TheaterActivityViewModel() {
    val connectedToInternetTVVisibility: LiveData<Boolean> = flowOf(false).asLiveData()

    companion object {
        // This operator lets callers write NYPArticleViewModel[activity, factory]. The instance is
        // kept in the activity's ViewModelStore, so repeated calls with the same activity return
        // the same one.
        operator fun get(activity: FragmentActivity, factory: ViewModelProvider.Factory) =
            ViewModelProvider(activity.viewModelStore, factory).get<NYPArticleViewModel>()
    }
}
