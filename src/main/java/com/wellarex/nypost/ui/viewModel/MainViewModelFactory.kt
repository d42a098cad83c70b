/*
 * Builds view models for a ViewModelProvider: only classes assignable from NYPArticleViewModel get
 * a fresh no-argument instance, and any other requested class throws IllegalArgumentException.
 */
package com.wellarex.nypost.ui.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.wellarex.nypost.ui.redesing.viewModel.NYPArticleViewModel

class MainViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NYPArticleViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NYPArticleViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
