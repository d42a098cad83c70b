/*
 * Wraps the Bridge library's saving and restoring of Bundle state.
 */
package com.news.screens.util

import android.os.Bundle

import com.livefront.bridge.Bridge

object BridgeHelper {
    fun persist(bundle: Bundle):Bundle {
        val outState = Bundle()
        Bridge.saveInstanceState(bundle, outState)
        return outState
    }

    fun restore(bundle: Bundle):Bundle {
        val returnBundle = Bundle()
        returnBundle.putAll(bundle)
        val savedState = Bundle()
        Bridge.restoreInstanceState(savedState, bundle)
        // This putAll comes after the copy of the input, so restored entries override input
        // entries with the same key.
        returnBundle.putAll(savedState)
        returnBundle.remove("uuid_android.os.Bundle")
        return returnBundle
    }
}
