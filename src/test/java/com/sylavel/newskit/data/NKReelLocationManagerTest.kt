/*
 * Drives NKReelLocationManager through Robolectric's LocationManager and Geocoder shadows. The
 * tests switch the network and GPS providers on or off, feed a location with simulateLocation, and
 * idle the main looper so that listeners and Dispatchers.Main coroutines run. They cover the
 * provider check, the address flow, the Rx location stream and the current-address call when no
 * provider is enabled.
 */
package com.sylavel.newskit.data

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NKReelLocationManagerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val locationManager = context.getSystemService(LocationManager::class.java)!!
    private val geocoder = Geocoder(context, Locale.US)
    /**
     * The manager gets this same LocationManager and Geocoder, so shadowOf on them controls what
     * it sees.
     */
    private val manager = NKReelLocationManager(locationManager, geocoder)

    private fun location(lat: Double, lon: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lon
        time = System.currentTimeMillis()
    }

    @Test
    fun locationFrameGetsTheAddressOfEachNewLocation() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        assertTrue(manager.isLocationEnabled())
        val address = Address(Locale.US).apply { locality = "New York" }
        // From here on, each geocoder lookup returns this one address, whatever the coordinates.
        shadowOf(geocoder).setFromLocation(listOf(address))

        val received = mutableListOf<List<Address>>()
        val scope = CoroutineScope(Dispatchers.Main)
        // The collect runs on the main looper, so nothing arrives until the looper is idled. The
        // empty check after the first idle shows that no address is emitted before a location
        // exists.
        scope.launch { manager.obtainAddressesUpdates(1_000).collect { received += it } }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(received.isEmpty())

        shadowOf(locationManager).simulateLocation(location(40.7, -74.0))
        shadowOf(Looper.getMainLooper()).idle()
        // One location in gives one emitted list, which holds the single address.
        assertEquals(listOf("New York"), received.map { it.single().locality })
        scope.cancel()
    }

    @Test
    fun theRxLocationUpdatesEmitEachNewLocation() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // test() subscribes at once and records each emitted value for the assertion below.
        val updates = manager.getLocationUpdates(1_000).test()
        shadowOf(locationManager).simulateLocation(location(40.7, -74.0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(40.7), updates.values().map { it.latitude })
        updates.dispose()
    }

    @Test
    fun noEnabledProviderMeansLocationIsOff() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        assertFalse(manager.isLocationEnabled())
    }

    @Test
    fun withNoEnabledProviderTheCurrentAddressFailsRatherThanWaitsForever() {
        locationManager.allProviders.forEach { shadowOf(locationManager).setProviderEnabled(it, false) }
        // runCatching turns a thrown failure into a completed result, so isCompleted is true
        // whether the call fails or returns. It stays false only while the call is still
        // suspended.
        val addresses = CoroutineScope(Dispatchers.Main).async { runCatching { manager.obtainCurrentAddresses() } }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(addresses.isCompleted)
    }
}
