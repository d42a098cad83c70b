package com.wellarex.nypost.comments

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.sylavel.newskit.waitFor
import landaZo.core.LandaZoSdkManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The phone is online: the comments SDK asks for the active network's internet capability, which Robolectric's network lacks. */
internal fun goOnline() {
    val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/**
 * The comments SDK has finished the start the app's launch began (local session, comment cache cleared, config
 * fetched), as it has long before a reader opens the comments: a screen opened sooner sees that start clear its comments.
 */
internal fun commentsSdkStarted() = waitFor { LandaZoSdkManager.getInstance().coroutineScope.sdkEnable?.isCompleted == true }
