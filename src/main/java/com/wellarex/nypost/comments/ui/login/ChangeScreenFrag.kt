/*
 * Lets a fragment ask its host activity to display another fragment.
 */
package com.wellarex.nypost.comments.ui.login

import androidx.fragment.app.Fragment

interface ChangeScreenFrag {
    fun showFragment(fragment: Fragment)
}
