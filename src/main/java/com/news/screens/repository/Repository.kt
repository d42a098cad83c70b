/*
 * Exposes suspend lookups as RxJava Observables, so implementers only write obtain, obtainList and
 * obtainForceFetch while callers subscribe. Each wrapper runs its coroutine on subscription and
 * emits at most one value.
 */
package com.news.screens.repository

import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxSingle

/*
Repository exposing data of type T as Rx streams backed by suspend functions.
 */


interface Repository<out T> {
    /**
     * A null from obtain becomes an IllegalStateException, so subscribers get onError rather than
     * an empty stream; source stays at its FreshData default.
     */
    fun get(id: String, params: Map<String, String>?): Observable<out T> = rxMaybe { obtain(id, params)
            ?: throw IllegalStateException("Null data") }.toObservable()


    fun get(id: String, params: Map<String, String>?, domain: String): Observable<out T> = rxMaybe {
        obtain(id, params, domain)
                ?: throw IllegalStateException("Null data")
    }.toObservable()


    fun getList(ids: List<String>, params: Map<String, String>?): Observable<out List<T>> = rxSingle { obtainList(ids, params) }.toObservable()

    fun getList(ids: List<String>, params: Map<String, String>?, domain: String): Observable<out List<T>> = rxSingle {
        obtainList(ids, params, domain)
    }.toObservable()

    /**
     * Unlike get, a null from obtainForceFetch is not an error: rxMaybe completes empty and the
     * Observable ends with no item.
     */
    fun forceFetch(id: String, params: Map<String, String>?): Observable<out T> = rxMaybe { obtainForceFetch(id, params) }
            .toObservable()

    fun forceFetch(id: String, params: Map<String, String>?, domain: String): Observable<out T> = rxMaybe { obtainForceFetch(id, params, domain) }
            .toObservable()

    /**
     * The Rx wrappers treat a null return differently: get reports it as an error, while
     * forceFetch completes with no value.
     */
    suspend fun obtain(
            id: String,
            params: Map<String, String>? = null,
            domain: String? = null,
            source: RepositorySource = RepositorySource.FreshData
    ): T?


    suspend fun obtainList(ids: List<String>,
                           params: Map<String, String>? = null,
                           domain: String? = null
    ): List<T>


    suspend fun obtainForceFetch(id: String,
                                 params: Map<String, String>? = null,
                                 domain: String? = null
    ): T?

}
