/*
 * A placeholder ComponentStrategy whose start action only writes an info log and launches nothing.
 */
package com.wellarex.nypost.ui.settings.preferences.componentpreference

import android.content.Context
import timber.log.Timber

class DummyStrategy : ComponentStrategy {

    override fun startComponent(context: Context) {
        Timber.i("It seems you need to implement a new strategy")
    }
}
