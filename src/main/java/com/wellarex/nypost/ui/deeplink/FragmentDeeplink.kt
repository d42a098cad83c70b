/*
 * A Deeplink kind whose target is the given fragment name.
 */
package com.wellarex.nypost.ui.deeplink

class FragmentDeeplink(fragmentName: String) : Deeplink(fragmentName)
