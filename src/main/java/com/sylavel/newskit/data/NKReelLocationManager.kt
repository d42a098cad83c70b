package com.sylavel.newskit.data

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The reel location manager implemented using location manager provided through the android framework.
 */
@SuppressLint("MissingPermission")
open class NKReelLocationManager(
    val locationManager: LocationManager,
    val geocoder: Geocoder
): ReelLocationManager {

    /**
     * `or` queries both providers every time.
     */
    override fun isLocationEnabled() = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) or
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    override fun getCriteria() = Criteria().apply {
        accuracy = Criteria.ACCURACY_LOW
        isAltitudeRequired = false
        isBearingRequired = false
        isCostAllowed = true
        powerRequirement = Criteria.POWER_LOW
    }

    /**
     * Suspendable method to obtain the most recent location. Sets up and removes the required
     * listeners according to the state of the coroutine.
     */
    override suspend fun obtainCurrentLocation(): Location = suspendCancellableCoroutine { continuation ->

        val provider = locationManager.getBestProvider(getCriteria(), true)
        val locationListener = object : SimpleLocationListener() {
            override fun onLocationChanged(location: Location) {
                super.onLocationChanged(location)
                // The check keeps a late or repeated callback from resuming the continuation a
                // second time, which would throw. Updates are removed after the first fix.
                if(continuation.isActive){
                    continuation.resume(location)
                    locationManager.removeUpdates(this)
                }
            }
        }
        // Request location updates
        provider?.let {
            locationManager.requestSingleUpdate(provider, locationListener, null)
        } ?: continuation.resumeWithException(IllegalStateException("No enabled location provider"))
        // Cancel location updates in case the coroutine is cancelled
        continuation.invokeOnCancellation {
            // Cancellation unregisters the listener so the location manager stops calling back
            // into a coroutine that has finished.
            locationManager.removeUpdates(locationListener)
        }
    }

    /**
     * Flow based method to obtain location updates with the defined frequency. Registers and
     * unregisters the listeners according to state of collection to prevent resource leaks
     * @param frequencyInMillis - how frequent the updates should be
     */
    override fun obtainLocationUpdates(frequencyInMillis: Long): Flow<Location> = callbackFlow {

        val provider = locationManager.getBestProvider(getCriteria(), true)
        val lastKnownLocation = provider?.let {
            locationManager.getLastKnownLocation(it)
        }
        // Immediately return the last known location
        lastKnownLocation?.let { trySend(it) }
        // We are only interested in sending location updates through this channel
        val locationListener = object : SimpleLocationListener() {
            override fun onLocationChanged(location: Location) {
                super.onLocationChanged(location)
                // trySend never suspends the framework callback. When the channel cannot accept
                // the location, it is dropped.
                trySend(location)
            }
        }
        // Request location updates
        provider?.let {
            locationManager.requestLocationUpdates(
                it,
                frequencyInMillis,
                0f,
                locationListener)
        }
        // This keeps the flow open until the collector stops. The listener is unregistered only
        // then.
        awaitClose {
            locationManager.removeUpdates(locationListener)
        }
    }

    @TargetApi(Build.VERSION_CODES.TIRAMISU)
    override fun obtainAddressesUpdates(frequencyInMillis: Long): Flow<List<Address>> = callbackFlow {

        val locationFlow = obtainLocationUpdates(frequencyInMillis)
        // map is used only for its side effect, and collect drives it. Addresses are sent from the
        // geocoder callback, not returned by map.
        locationFlow.map { location ->
            geocoder.getFromLocation(location.latitude, location.longitude, 1) { addresses ->
                trySend(addresses)
            }
        }.collect()
    }

    @TargetApi(Build.VERSION_CODES.TIRAMISU)
    override suspend fun obtainCurrentAddresses(): List<Address> {
        val location = obtainCurrentLocation()
        // With a limit of 1, the list holds at most one address.
        return suspendCancellableCoroutine<List<Address>> { continuation ->
            geocoder.getFromLocation(location.latitude, location.longitude, 1, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) {
                    continuation.resume(addresses)
                }

                override fun onError(errorMessage: String?) {
                    continuation.resumeWithException(IOException(errorMessage))
                }
            })
        }
    }

    /**
     * This no-op adapter lets the listeners override only onLocationChanged.
     */
    protected open class SimpleLocationListener: LocationListener {
        override fun onLocationChanged(location: Location) { /* ignore */ }

        override fun onProviderEnabled(provider: String) { /* ignore */ }

        override fun onProviderDisabled(provider: String) { /* ignore */ }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) { /* ignore */ }
    }
}
