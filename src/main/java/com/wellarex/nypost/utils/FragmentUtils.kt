/*
 * Creates a Fragment by reflection from a fully qualified class name, using its no-argument
 * constructor. A null name or a missing class gives null, and a missing class is also logged.
 * Other reflection or cast failures propagate to the caller.
 */
package com.wellarex.nypost.utils

import androidx.fragment.app.Fragment
import timber.log.Timber

abstract class FragmentUtils {
    companion object {
        fun getFragmentInstance(fragmentName: String?): Fragment? {
            var fragment: Fragment? = null
            try {
                if (fragmentName != null) {
                    val instance: Any = Class.forName(fragmentName).newInstance()
                    fragment = instance as Fragment
                }
            } catch (e: ClassNotFoundException) {
                Timber.e(e)
            }
            return fragment
        }
    }
}
