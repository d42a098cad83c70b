/*
 * Holds a snapshot of connection flags and network type codes, built either from explicit values
 * or from an Android NetworkInfo.
 */
package com.news.screens.repository.offline

import android.net.NetworkInfo

open class NetworkData(private val isAvailable: Boolean = false,
                  val isConnected: Boolean = false,
                  private val isFailover: Boolean = false,
                  private val isRoaming: Boolean = false,
                  private val networkType: Int = 0,
                  private val networkSubtype: Int = 0) {

    /**
     * A null info gives all-false flags and zero type codes, the same as the defaults.
     */
    constructor(info: NetworkInfo?) : this(info?.isAvailable ?: false, info?.isConnected ?: false,
            info?.isFailover ?: false, info?.isRoaming ?: false,
            info?.type ?: 0, info?.subtype ?: 0)
}
