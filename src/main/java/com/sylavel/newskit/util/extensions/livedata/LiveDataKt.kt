/*
 * Bridges LiveData to RxJava: each subscription adds a forever observer and removes it on
 * disposal. Observable relays every value, while Single and Completable end on the first value
 * that the predicate accepts.
 */
package com.sylavel.newskit.util.extensions.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

fun <T : Any> LiveData<T>.toObservable(): Observable<T> {
    val observable = Observable.create<T> { emitter ->

        val observer = Observer<T> { emitter.onNext(it) }

        emitter.setCancellable {
            removeObserver(observer)
        }

        // LiveData requires observeForever to be called on the main thread, so subscribe there; a
        // value that is already set is delivered at once.
        observeForever(observer)
    }

    return observable
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> LiveData<T>.toSingle(isSuccess: (T) -> Boolean = { true }): Single<T> {
    val single = Single.create<T> { emitter ->
        val observer = Observer<T> { if (isSuccess(value as T)) emitter.onSuccess(it) }

        emitter.setCancellable {
            removeObserver(observer)
        }

        observeForever(observer)
    }

    return single
}

@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.toCompletable(isCompleted: (T) -> Boolean = { true }): Completable {
    val completable = Completable.create { emitter ->
        val observer = Observer<T> { if (isCompleted(value as T)) emitter.onComplete() }

        emitter.setCancellable {
            removeObserver(observer)
        }

        observeForever(observer)
    }

    return completable
}
