/*
 * ViewModelProvider factory that holds the four dependencies NYPMainActivityViewModel needs and
 * builds only that view model.
 */
package com.wellarex.nypost.ui.redesing.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.repositories.AppRepository
import com.sylavel.newskit.NKAppConfig
import com.wellarex.nypost.firebaseConfig.NYPFirebaseRemoteConfig

class NYPViewModelFactory(
    private val appRepository: AppRepository,
    private val appConfig: NKAppConfig,
    private val networkReceiver: NetworkReceiver,
    private val nypFirebaseRemoteConfig: NYPFirebaseRemoteConfig,

    ) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts NYPMainActivityViewModel or any supertype of it, such as
        // ViewModel, which makes the unchecked cast to T hold. Every other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(NYPMainActivityViewModel::class.java)) {
            return NYPMainActivityViewModel(
                appRepository, appConfig, networkReceiver, nypFirebaseRemoteConfig
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
