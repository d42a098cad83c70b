/*
 * Gives a settings item a confirmation dialog whose negative button clears the app's cache
 * directory. Implementers supply the Context and can extend what gets cleared.
 */
package com.wellarex.nypost.ui.settings

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

interface ClearCachePreferenceInt {

    val mContext: Context

    fun showConfirmationDialog() {
        // The positive button only dismisses the dialog; the negative button runs
        // clearCacheAndIssues, which an implementer may override to clear more.
        getConfirmationDialog {
            positiveAction = DialogInterface.OnClickListener { dialogInterface, _ ->
                dialogInterface.dismiss()
            }

            negativeAction = DialogInterface.OnClickListener { _, _ ->
                clearCacheAndIssues()
            }
            initialize(mContext)
        }.show()
    }

    private fun getConfirmationDialog(dialogBuilder: CacheConfirmationDialogBuilder.() -> Unit): AlertDialog {
        val builder = CacheConfirmationDialogBuilder().apply {
            dialogBuilder.invoke(this)
        }

        return AlertDialog.Builder(mContext)
            .setTitle(builder.title)
            .setMessage(builder.message)
            .setPositiveButton(builder.positiveBtn, builder.positiveAction)
            .setNegativeButton(builder.negativeBtn, builder.negativeAction)
            .create()
    }

    fun clearCacheAndIssues() {
        // Removes the whole cache directory tree, including the directory itself.
        mContext.cacheDir?.deleteRecursively()
    }
}
