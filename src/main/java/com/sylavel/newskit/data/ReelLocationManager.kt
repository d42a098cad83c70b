/*
 * Exposes the device location and geocoded addresses as coroutines and as RxJava 2 streams.
 * Implementers supply the suspend and Flow obtain methods, and the default Rx methods only wrap
 * them.
 */
package com.sylavel.newskit.data

import android.location.Address
import android.location.Criteria
import android.location.Location
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle

interface ReelLocationManager {
    fun isLocationEnabled(): Boolean
    val locationUpdateMillis: Long get() = LOCATION_UPDATE_TIME_MILLIS
    fun getCriteria(): Criteria

    /**
     * rxSingle is cold: each subscription starts a new coroutine that calls obtainCurrentLocation,
     * and disposing cancels it.
     */
    fun getCurrentLocation(): Single<Location> = rxSingle {
        obtainCurrentLocation()
    }

    /**
     * Each subscriber collects the Flow afresh, and disposing cancels that collection.
     */
    fun getLocationUpdates(frequencyInMillis: Long = locationUpdateMillis): Observable<Location> =
        obtainLocationUpdates(frequencyInMillis).asObservable()

    fun getCurrentAddresses(): Single<List<Address>> = rxSingle {
        obtainCurrentAddresses()
    }

    fun getAddressesUpdates(frequencyInMillis: Long = locationUpdateMillis): Observable<List<Address>> =
        obtainAddressesUpdates(frequencyInMillis).asObservable()

    suspend fun obtainCurrentLocation(): Location

    fun obtainLocationUpdates(frequencyInMillis: Long = locationUpdateMillis): Flow<Location>

    suspend fun obtainCurrentAddresses(): List<Address>

    fun obtainAddressesUpdates(frequencyInMillis: Long = locationUpdateMillis): Flow<List<Address>>

    companion object {
        // 60000 ms, which is one update per minute by default.
        const val LOCATION_UPDATE_TIME_MILLIS = 60000L
    }
}
