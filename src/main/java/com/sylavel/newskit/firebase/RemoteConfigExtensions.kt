/*
 * Reads Remote Config values but returns null for keys with no set value, so callers can tell an
 * unset key from a real one; each typed helper converts only after that check.
 */
package com.sylavel.newskit.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

fun FirebaseRemoteConfig.getIfSet(key: String): FirebaseRemoteConfigValue? {
    val value = getValue(key)
    // A static-source value is the library's fallback for a key that has neither a fetched nor a
    // default value.
    return if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
        null
    } else {
        value
    }
}

fun FirebaseRemoteConfig.getIfSetAsBoolean(key: String): Boolean? = getIfSet(key)?.asBoolean()
fun FirebaseRemoteConfig.getIfSetAsLong(key: String): Long? = getIfSet(key)?.asLong()
fun FirebaseRemoteConfig.getIfSetAsDouble(key: String): Double? = getIfSet(key)?.asDouble()
fun FirebaseRemoteConfig.getIfSetAsByteArray(key: String): ByteArray? = getIfSet(key)?.asByteArray()
fun FirebaseRemoteConfig.getIfSetAsString(key: String): String? = getIfSet(key)?.asString()
