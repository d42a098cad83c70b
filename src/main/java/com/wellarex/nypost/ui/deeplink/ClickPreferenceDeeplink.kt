/*
 * A Deeplink kind that carries its target string unchanged.
 */
package com.wellarex.nypost.ui.deeplink

class ClickPreferenceDeeplink(target: String) : Deeplink(target)
