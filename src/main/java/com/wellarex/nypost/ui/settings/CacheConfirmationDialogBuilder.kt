/*
 * Holds the texts and click handlers for the clear-cache confirmation dialog, which
 * ClearCachePreferenceInt fills in before it builds an AlertDialog.
 */
package com.wellarex.nypost.ui.settings

import android.content.Context
import android.content.DialogInterface
import br.com.golmobile.nypost.R

class CacheConfirmationDialogBuilder {
    var negativeAction: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { _, _ -> }
    var positiveAction: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { _, _ -> }
    var negativeBtn: String = ""
        private set
    var positiveBtn: String = ""
        private set
    var message: String = ""
        private set
    var title: String = ""
        private set

    /**
     * Reads the dialog texts from string resources: positiveBtn takes the
     * clear_cache_negative_button text and negativeBtn takes the clear_cache_positive_button text.
     */
    fun initialize(context: Context) {
        title = context.getString(R.string.clear_cache_title)
        message = context.getString(R.string.clear_cache_message)
        positiveBtn = context.getString(R.string.clear_cache_negative_button)
        negativeBtn = context.getString(R.string.clear_cache_positive_button)
    }
}
