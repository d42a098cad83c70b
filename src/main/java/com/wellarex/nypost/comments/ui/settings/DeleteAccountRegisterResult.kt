/*
 * Implemented by the host activity so the delete-account row can reach its login launcher after
 * casting the activity.
 */
package com.wellarex.nypost.comments.ui.settings

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager

interface DeleteAccountRegisterResult {
    val mSupportFragmentManager: FragmentManager
    var owLoginDeleteAccountLauncher: ActivityResultLauncher<Unit>
    val deleteAccountFragTag: String
}
