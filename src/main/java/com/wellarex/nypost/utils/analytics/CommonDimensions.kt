/*
 * Default helpers for building analytics dimensions. They split a timestamp into date and time
 * parts, read the battery percentage, join lists, map container info to a page-type label, and
 * check connectivity. All have bodies, so implementers get them just by mixing in the interface.
 */
package com.wellarex.nypost.utils.analytics

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.text.TextUtils

import com.news.screens.analytics.models.ContainerInfo
import com.wellarex.nypost.ui.NYPContainerInfo

import java.util.Locale

interface CommonDimensions {

    fun getDatePart(date: String?): String? {
        // Returns the text before the first "T", e.g. "YYYY-MM-DDThh:mm:ss" gives "YYYY-MM-DD". A
        // string without "T" comes back whole, and null stays null.
        return date?.split("T".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.firstOrNull()
    }

    fun getTimePart(date: String?): String? {
        val split = date?.split("T".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        // Takes the first eight characters after "T", e.g. "hh:mm:ss" from "hh:mm:ss.sssZ". That
        // part must be at least eight characters long, or substring throws.
        return if (split != null && split.size > 1) split[1].substring(0, 8) else null
    }

    fun getBatteryLevel(context: Context): Float {
        val batteryStatus = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // Registering a null receiver for this sticky broadcast returns the last battery intent
        // without subscribing. For example, level 45 with scale 100 gives 45.0. If either extra is
        // missing, 50 is returned.
        return if (level == -1 || scale == -1) 50.0f else ((level.toFloat() / scale.toFloat()) * 100.0f)
    }

    fun List<*>.joinString(): String {
        return TextUtils.join(", ", this) ?: ""
    }

    fun getPageType(containerInfo: ContainerInfo?): String? {
        // A premium NYPContainerInfo is first labelled "gated-article". That label then matches
        // the "article" check below, so it ends up as "Article".
        return containerInfo?.let { if (it is NYPContainerInfo && it.isPremiumArticle) "gated-article" else it.type }
                ?.let { type ->
                    val typeLower = type.lowercase(Locale.getDefault())
                    // Checks run in this order, so a type containing both "section" and "article"
                    // maps to "Section". A type matching none of them is returned in its original
                    // casing.
                    when {
                        typeLower.contains("top stories", ignoreCase = true) -> "Home"
                        typeLower.contains("saved articles", ignoreCase = true) -> "Saved articles"
                        typeLower.contains("section", ignoreCase = true) -> "Section"
                        typeLower.contains("article", ignoreCase = true) -> "Article"
                        typeLower.contains("collection", ignoreCase = true) -> "Section"
                        else -> type
                    }
                }
    }

    fun isOnline(context: Context): Boolean {
        return try {
            val networkInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            // Any exception while reading the network state yields false, as does having no active
            // network.
            networkInfo?.isConnectedOrConnecting == true
        } catch (e: Exception) {
            false
        }
    }

}
