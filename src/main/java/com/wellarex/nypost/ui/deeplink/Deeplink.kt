/*
 * Root of the closed set of deeplink kinds, each carrying a serializable target string.
 */
package com.wellarex.nypost.ui.deeplink

import java.io.Serializable

sealed class Deeplink(val target: String) : Serializable
