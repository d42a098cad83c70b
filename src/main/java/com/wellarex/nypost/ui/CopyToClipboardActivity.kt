/*
 * A screenless activity that copies the EXTRA_TEXT string from its launching intent to the
 * clipboard, shows a confirmation toast on success, and finishes straight away.
 */
package com.wellarex.nypost.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import br.com.golmobile.nypost.R

class CopyToClipboardActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.apply {
            val shareText = getString(Intent.EXTRA_TEXT)

            shareText?.run {
                copyTextToClipboard(this)
            }
        }

        // finish runs even when extras or text are missing, so the activity never stays on screen.
        finish()
    }

    private fun copyTextToClipboard(text: String) {
        // Any exception from the clipboard service is swallowed, and the toast appears only if
        // setPrimaryClip returned without throwing.
        runCatching {
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("TEXT", text))
        }.onSuccess {
            Toast.makeText(
                this,
                getString(R.string.copy_to_clipboard_toast_txt),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
