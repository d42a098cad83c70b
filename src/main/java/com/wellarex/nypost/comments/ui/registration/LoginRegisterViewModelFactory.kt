/*
 * Builds LoginRegisterViewModel with its two injected clients for ViewModelProvider and rejects
 * any other requested class.
 */
package com.wellarex.nypost.comments.ui.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.wellarex.nypost.comments.api.BlaizeServiceImpl
import com.wellarex.nypost.marketing.aqfer.AqferClient

class LoginRegisterViewModelFactory(
    val blaizeServiceImpl: BlaizeServiceImpl,
    private val aqferClient: AqferClient
) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for LoginRegisterViewModel or any class or interface it extends, which makes the
        // unchecked cast to T hold.
        return if (modelClass.isAssignableFrom(LoginRegisterViewModel::class.java)) {
            LoginRegisterViewModel(blaizeServiceImpl, aqferClient) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
