/*
 * Subclasses the network receiver so any exception thrown while registering network callback
 * events is caught and dropped.
 */
package com.wellarex.nypost.repositories.network

import android.content.Context
import com.news.screens.repository.network.NetworkReceiver

class NYPNetworkReceiver(ctx: Context): NetworkReceiver(ctx) {
    //Workaround for networkCallback registration
    override fun registerNetworkCallbackEvents() {
        try {
            super.registerNetworkCallbackEvents()
        } catch (exception: Exception) {
            //do nothing
        }
    }
}
