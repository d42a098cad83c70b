package com.quadator.connatixplayersdk.external.models

/**
 * The device's network, sent to the player script as its int value.
 */
enum class ConnectionType(val value: Int) {
    UNKNOWN(0),
    WIFI(1),
    CELLULAR_UNKNOWN(2),
    CELLULAR_2G(3),
    CELLULAR_3G(4),
    CELLULAR_4G(5),
    CELLULAR_5G(6)
}
