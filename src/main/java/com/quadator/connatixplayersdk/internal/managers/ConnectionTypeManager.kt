/*
 * Maps the device's active network to a ConnectionType by reading ConnectivityManager's active
 * NetworkInfo. Wi-Fi maps directly, and mobile networks are sorted by radio subtype into 2G
 * through 5G. Everything else, including having no connection, becomes UNKNOWN. The result is
 * worked out fresh on each call and nothing is cached.
 */
package com.quadator.connatixplayersdk.internal.managers

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager

import com.quadator.connatixplayersdk.external.models.ConnectionType

class ConnectionTypeManager(val context: Context) {

    /**
     * Reading the active network needs the network-state permission; the lint check is suppressed
     * here and the permission is not checked at runtime.
     */
    @SuppressLint("MissingPermission")
    internal fun getCurrentConnectionType(): ConnectionType {
        val connectivityManager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network, and a network that is
        // present but still connecting also falls through to UNKNOWN.
        return if (activeNetwork != null && activeNetwork.isConnected) {
            // Types other than Wi-Fi and mobile, such as Ethernet, give UNKNOWN, the same value as
            // being offline.
            when (activeNetwork.type) {
                ConnectivityManager.TYPE_WIFI -> ConnectionType.WIFI
                ConnectivityManager.TYPE_MOBILE -> {
                    when (activeNetwork.subtype) {
                        TelephonyManager.NETWORK_TYPE_GPRS,
                        TelephonyManager.NETWORK_TYPE_EDGE,
                        TelephonyManager.NETWORK_TYPE_CDMA,
                        TelephonyManager.NETWORK_TYPE_1xRTT,
                        TelephonyManager.NETWORK_TYPE_IDEN,
                        TelephonyManager.NETWORK_TYPE_GSM -> ConnectionType.CELLULAR_2G

                        TelephonyManager.NETWORK_TYPE_UMTS,
                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_TD_SCDMA,
                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                        TelephonyManager.NETWORK_TYPE_EHRPD,
                        TelephonyManager.NETWORK_TYPE_HSPAP -> ConnectionType.CELLULAR_3G

                        // IWLAN, which carries mobile data over Wi-Fi, is grouped with 4G.
                        TelephonyManager.NETWORK_TYPE_LTE,
                        TelephonyManager.NETWORK_TYPE_IWLAN,
                        // LTE carrier aggregation (hidden framework constant)
                        19 -> ConnectionType.CELLULAR_4G

                        TelephonyManager.NETWORK_TYPE_NR -> ConnectionType.CELLULAR_5G

                        else -> ConnectionType.CELLULAR_UNKNOWN
                    }
                }
                else -> ConnectionType.UNKNOWN
            }
        } else {
            ConnectionType.UNKNOWN
        }
    }
}
