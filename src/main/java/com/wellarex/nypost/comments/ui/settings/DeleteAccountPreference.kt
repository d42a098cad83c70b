/*
 * Settings row that deletes the signed-in account through one reused AlertDialog whose body is a
 * DeleteAccountDialogView. A click shows members a blocking notice and everyone else the dialog in
 * INIT. The positive button then starts login through the host activity, onLoginSuccess moves the
 * dialog to CONFIRM, and a second positive click runs deletion followed by logout. The view's
 * state decides what each click does, and every path that closes the dialog leaves it in INIT.
 */
package com.wellarex.nypost.comments.ui.settings

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.TextView

import androidx.activity.result.launch
import androidx.preference.PreferenceViewHolder

import br.com.golmobile.nypost.R

import com.github.kittinunf.result.flatMap
import com.github.kittinunf.result.onFailure
import com.github.kittinunf.result.onSuccess
import com.news.screens.util.extensions.getActivity
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.comments.api.BlaizeServiceImpl
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.utils.NypToast

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Passes a null intent and relies on its own onPreferenceClicked override; the row uses the layout
 * with a spinner.
 */
class DeleteAccountPreference(context: Context) : IntentActionPreference(
    context,
    context.getString(R.string.ow_preference_action_delete_account),
    "delete_account",
    null,
    R.layout.custom_preference_text_spinner
) {

    /**
     * Filled by the component in init; if the application is not NYPostApp, injection is skipped
     * and the first use in deleteAccount throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var blaizeServiceImpl: BlaizeServiceImpl

    private var titleView: TextView? = null

    private val deleteAccountDialogView: DeleteAccountDialogView =
        DeleteAccountDialogView(context)

    /**
     * Built once with the preference and reused. The empty builder listeners only make the buttons
     * exist. Real handlers are attached in the show listener because getButton returns null before
     * the dialog is shown. A listener set directly on the button also stops the automatic dismiss,
     * so each branch decides whether to close.
     */
    private val accountDeletionDialog = AlertDialog
        .Builder(context, R.style.DeleteAccountDialogTheme)
        .setTitle(
            context.getString(R.string.delete_account_posisitive_btn_state_init)
        )
        .setPositiveButton(context.getString(R.string.delete_account_posisitive_btn_state_init)) { _, _ -> }
        .setNegativeButton(context.getString(R.string.delete_account_negative_btn_state_init)) { _, _ -> }
        .setCancelable(false)
        .setView(deleteAccountDialogView)
        .create().apply {
            setOnShowListener {
                getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener {
                        // LOADING matches no branch, so a click while a request runs does nothing.
                        if (deleteAccountDialogView.state == DeleteAccountDialogView.State.INIT) {
                            dismiss()
                            // Closes the dialog and starts login; nothing happens if the context
                            // has no activity or the activity does not implement
                            // DeleteAccountRegisterResult. The flow resumes through
                            // onLoginSuccess.
                            context.getActivity()
                                ?.let { activity -> activity as? DeleteAccountRegisterResult }
                                ?.owLoginDeleteAccountLauncher
                                ?.launch()
                        } else if (deleteAccountDialogView.state == DeleteAccountDialogView.State.CONFIRM)
                            deleteAccount()
                        else if (deleteAccountDialogView.state == DeleteAccountDialogView.State.SUCCESS) {
                            // After a successful deletion, Close restores the INIT texts so the
                            // reused dialog opens fresh next time.
                            deleteAccountDialogView.setState(DeleteAccountDialogView.State.INIT)

                            setTitle(context.getString(R.string.delete_account_posisitive_btn_state_init))

                            updateButton(
                                this,
                                DialogInterface.BUTTON_POSITIVE,
                                context.getString(R.string.delete_account_posisitive_btn_state_init)
                            )
                            updateButton(
                                this,
                                DialogInterface.BUTTON_NEGATIVE,
                                context.getString(R.string.delete_account_negative_btn_state_init)
                            )

                            hide()
                            dismiss()
                        }
                    }

                // Cancel always resets to INIT, even from CONFIRM, so deleting again needs another
                // login.
                getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setOnClickListener {
                        deleteAccountDialogView.setState(DeleteAccountDialogView.State.INIT)

                        setTitle(context.getString(R.string.delete_account_posisitive_btn_state_init))

                        updateButton(
                            this,
                            DialogInterface.BUTTON_POSITIVE,
                            context.getString(R.string.delete_account_posisitive_btn_state_init)
                        )
                        updateButton(
                            this,
                            DialogInterface.BUTTON_NEGATIVE,
                            context.getString(R.string.delete_account_negative_btn_state_init)
                        )

                        dismiss()
                    }
            }
        }

    /**
     * Runs after the property initializers above, so the dialog exists before the service is
     * injected; the service is only touched on a click.
     */
    init {
        context.applicationContext
            ?.let { it as? NYPostApp }
            ?.nypnkComponent()
            ?.inject(this)
    }

    /**
     * Read on every click, so a change in membership status applies without rebuilding the row.
     */
    private val isUserMember: Boolean
        get() = OWUserStatusHelper.userStatus.isValidMember

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        titleView = holder.itemView.findViewById(android.R.id.title)
    }

    override fun onPreferenceClicked() {
        when {
            isUserMember -> showMembershipDialog()
            else -> showConfirmation()
        }
    }

    private fun showMembershipDialog() {
        AlertDialog.Builder(context)
            .setTitle("Cannot Delete Account?")
            .setMessage(
                "Your account is in use for an active Sports+ membership." +
                " Please cancel your membership in account settings on newsportal.example," +
                " and try deleting your account again once your remaining subscription has expired."
            )
            .setNegativeButton("Ok") { dialog: DialogInterface, _: Int ->
                dialog.cancel()
            }
            .create().show()
    }

    private fun showConfirmation() {
        accountDeletionDialog.show()
    }

    /**
     * Shows the dialog first if it is hidden, because getButton returns null until it has been
     * shown. It then switches the text and labels to the confirm step, while the negative label
     * keeps its INIT text.
     */
    fun onLoginSuccess() {
        accountDeletionDialog.takeIf{ !it.isShowing }?.show()
        deleteAccountDialogView.setState(DeleteAccountDialogView.State.CONFIRM)

        accountDeletionDialog.setTitle(accountDeletionDialog.context.getString(R.string.delete_account_title_state_confirm))

        updateButton(
            accountDeletionDialog,
            DialogInterface.BUTTON_POSITIVE,
            accountDeletionDialog.context.getString(R.string.delete_account_posisitive_btn_state_confirm)
        )
        updateButton(
            accountDeletionDialog,
            DialogInterface.BUTTON_NEGATIVE,
            accountDeletionDialog.context.getString(R.string.delete_account_negative_btn_state_init)
        )
    }

    private fun deleteAccount() {
        // Launched on Dispatchers.Main because every step touches the dialog's views.
        GlobalScope.launch(Dispatchers.Main) {
            deleteAccountDialogView.setState(DeleteAccountDialogView.State.LOADING)

            // Both buttons are disabled during the request so no second click can start another
            // deletion or cancel midway.
            updateButton(accountDeletionDialog, DialogInterface.BUTTON_POSITIVE, btnEnabled = false)
            updateButton(accountDeletionDialog, DialogInterface.BUTTON_NEGATIVE, btnEnabled = false)

            // flatMap calls logout only when startAccountDeletion succeeded; a failure in either
            // call goes to onFailure.
            blaizeServiceImpl.startAccountDeletion()
                .flatMap {
                    blaizeServiceImpl.logout()
                }
                .onSuccess {
                    deleteAccountDialogView.setState(DeleteAccountDialogView.State.SUCCESS)

                    accountDeletionDialog.setTitle(accountDeletionDialog.context.getString(R.string.delete_account_title_state_success))

                    // Omitting btnEnabled re-enables the positive button through updateButton's
                    // default, so Close works; the negative button is blanked and stays disabled.
                    updateButton(accountDeletionDialog, DialogInterface.BUTTON_POSITIVE, btnText = "Close")
                    updateButton(accountDeletionDialog, DialogInterface.BUTTON_NEGATIVE, btnText = "", btnEnabled = false)
                }
                .onFailure {
                    // On failure the dialog is reset to INIT and closed, so a retry needs a fresh
                    // click and login.
                    NypToast.showToast(context, it.errorMessage)
                    deleteAccountDialogView.setState(DeleteAccountDialogView.State.INIT)

                    accountDeletionDialog.setTitle(accountDeletionDialog.context.getString(R.string.delete_account_posisitive_btn_state_init))

                    updateButton(
                        accountDeletionDialog,
                        DialogInterface.BUTTON_POSITIVE,
                        accountDeletionDialog.context.getString(R.string.delete_account_posisitive_btn_state_init)
                    )
                    updateButton(
                        accountDeletionDialog,
                        DialogInterface.BUTTON_NEGATIVE,
                        accountDeletionDialog.context.getString(R.string.delete_account_negative_btn_state_init)
                    )

                    accountDeletionDialog.dismiss()
                }
        }
    }

    /**
     * A null btnText keeps the current label, while btnEnabled defaults to true, so any call that
     * omits it enables the button. For example, updateButton(d, BUTTON_NEGATIVE, btnEnabled =
     * false) keeps the text and disables the button.
     */
    private fun updateButton(
        dialog: AlertDialog,
        button: Int,
        btnText: String? = null,
        btnEnabled: Boolean = true
    ) = dialog.getButton(button).apply {

        if (btnText != null) text = btnText

        isEnabled = btnEnabled
    }
}
