/*
 * Holds the app, theater and persisted screen for the theater activity as LiveData, so they
 * outlast configuration changes. It also owns Rx subscriptions so they end with the view model.
 * The setters assign value, so they must be called on the main thread.
 */
package com.news.screens.ui.theater

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import timber.log.Timber

open class TheaterActivityViewModel : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Kept outside the composite so callers can replace it. It starts as an empty disposable so
     * onCleared can dispose it even if it was never assigned.
     */
    var framesDisposable: Disposable = Disposables.empty()
    private val _app = MutableLiveData<App<*>>()
    val app: LiveData<App<*>> = _app

    private val _theater = MutableLiveData<Theater<*, *>>()
    val theater: LiveData<Theater<*, *>> = _theater

    private val _persistedScreen = MutableLiveData<Screen<*>>()
    val persistedScreen: LiveData<Screen<*>> = _persistedScreen

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun setApp(app: App<*>) {
        _app.value = app
    }

    fun setTheater(theater: Theater<*, *>) {
        _theater.value = theater
    }

    fun setPersistedScreen(screen: Screen<*>) {
        _persistedScreen.value = screen
    }

    public override fun onCleared() {
        Timber.d("Invoke OnCleared for TheaterActivityViewModel")
        super.onCleared()
        // After this, any disposable passed to addDisposable is disposed immediately by the
        // composite.
        disposables.dispose()
        framesDisposable.dispose()
    }
}
