/*
 * Base class for link click strategies that holds the url, context, network and nullable
 * preferences each strategy acts on.
 */
package com.wellarex.nypost.ui.settings.preferences.linkpreference

import android.content.Context
import android.content.SharedPreferences

import com.sylavel.newskit.util.Network

abstract class DefaultOnClickStrategy(val url: String, val context: Context, val network: Network, private var prefs: SharedPreferences?) : LinkOnClickStrategy
