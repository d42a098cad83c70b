/*
 * Holds the delete-account dialog body, a message text and a spinner, and shows one arrangement
 * per State. Callers change it only through setState, which records the state before swapping the
 * views. DeleteAccountPreference reads state back to decide what a button click does.
 */
package com.wellarex.nypost.comments.ui.settings

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView

import br.com.golmobile.nypost.R

class DeleteAccountDialogView(context: Context) : FrameLayout(context) {

    sealed class State(val message: String? = null) {
        data object INIT : State()
        data object LOADING : State()
        data object CONFIRM : State()
        data object SUCCESS : State()
    }

    var state: State = State.INIT
        private set

    /**
     * Looked up on each access rather than cached, so it works only after init has inflated the
     * layout.
     */
    private val progressBar: ProgressBar
        get() = findViewById(com.sylavel.newskit.R.id.progressBar)

    private val messageText: AppCompatTextView
        get() = findViewById(R.id.messageTxt)

    init {
        inflate(context, R.layout.custom_preference_delete_account_dialog, this)
        // Follows inflate so both views exist; starts with the spinner hidden and the first
        // message shown.
        setState(State.INIT)
    }

    fun setState(state: State): State {
        this.state = state
        when (state) {
            is State.INIT -> {
                progressBar.visibility = View.GONE
                with(messageText) {
                    visibility = View.VISIBLE
                    text = context.getString(R.string.delete_account_msg_state_init)
                }
            }
            is State.LOADING -> {
                // LOADING hides the message but leaves its last text in place, so only the spinner
                // shows.
                progressBar.visibility = View.VISIBLE
                with(messageText) {
                    visibility = View.GONE
                }
            }
            is State.CONFIRM -> {
                progressBar.visibility = View.GONE
                with(messageText) {
                    visibility = View.VISIBLE
                    text = context.getString(R.string.delete_account_msg_state_confirm)
                }
            }
            is State.SUCCESS -> {
                progressBar.visibility = View.GONE
                with(messageText) {
                    visibility = View.VISIBLE
                    text = context.getString(R.string.delete_account_msg_state_success)
                }
            }
        }
        // Returns the state it was given, so a caller can assign or chain the result.
        return state
    }
}
