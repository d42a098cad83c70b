/*
 * Context and Activity helpers for the conversation UI: comment action menus, alert dialogs,
 * sharing and copying text, and decoding images. Action menus use an anchored PopupMenu when there
 * is an anchor view and a list AlertDialog when there is none. Each menu and dialog builder first
 * wraps the context in the optional theme and applies the optional font style.
 */
package landaZo.core.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ShareCompat
import landaZo.core.R
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.domain.model.ConversationModerationDialogData
import landaZo.core.presentation.base.MenuAction
import landaZo.core.utils.logger.OWLogger

internal fun Context.showCommentAction(
    anchor: View?,
    actions: List<MenuAction>,
    onCancel: () -> Unit,
    themeId: Int,
    fontFamily: Int?
) {
    // With no anchor view there is nothing to position a popup against, so the actions are shown
    // as a list dialog instead.
    if (anchor == null) {
        showCommentActionDialog(actions, onCancel, themeId, fontFamily)
        return
    }
    showCommentActionPopup(anchor, actions, onCancel, themeId, fontFamily)
}

internal fun Context.showCommentActionDialog(
    actions: List<MenuAction>,
    onCancel: () -> Unit,
    themeId: Int,
    fontFamily: Int?
) {
    val commentActions = actions.map { it.title }

    // A themeId of 0 means no wrapper, and the receiver context is used as is. The font style is
    // applied with force set to true, so it overrides matching theme attributes.
    val contextTheme = if (themeId != 0) ContextThemeWrapper(this, themeId) else this
    fontFamily?.let { contextTheme.theme.applyStyle(it, true) }
    AlertDialog.Builder(contextTheme)
        .setItems(commentActions.toTypedArray()) { _, which ->
            actions[which].callback.invoke()
        }
        .setOnCancelListener { onCancel.invoke() }
        .show()
}

internal fun Context.showCommentActionPopup(
    anchor: View,
    actions: List<MenuAction>,
    onCancel: () -> Unit,
    themeId: Int,
    fontFamily: Int?
) {
    val contextTheme = if (themeId != 0) ContextThemeWrapper(this, themeId) else this
    fontFamily?.let { contextTheme.theme.applyStyle(it, true) }
    PopupMenu(contextTheme, anchor, 0, 0, R.style.landazo_core_menu).apply {
        setOnDismissListener { onCancel.invoke() }
        // Menu item ids are the indexes of the actions
        setOnMenuItemClickListener {
            actions[it.itemId].callback.invoke()
            // Returning true marks the click as handled.
            true
        }
        menu.clear()
        actions.forEachIndexed { index, action ->
            menu.add(0, index, index, action.title)
        }
    }.show()
}

/** The conversation screens' dialogs, in the given theme. */
internal fun Context.showConversationDialog(dialog: ConversationDialogData, themeId: Int = 0) =
    showAlertDialog(dialog, themeId)

/** The moderation menu at its anchor (in a dialog without one), in the default theme. */
internal fun Context.showConversationModerationDialog(dialog: ConversationModerationDialogData) =
    showCommentAction(dialog.anchor, dialog.actions, {}, 0, null)

internal fun Context.showAlertDialog(
    dialog: ConversationDialogData,
    themeId: Int = 0,
    fontFamily: Int? = 0,
    cancelable: Boolean = true
) {
    val contextTheme = if (themeId != 0) ContextThemeWrapper(this, themeId) else this
    // fontFamily defaults to 0 rather than null, so this block still runs unless a caller passes
    // null explicitly.
    fontFamily?.let { contextTheme.theme.applyStyle(it, true) }
    val alertDialog = AlertDialog.Builder(contextTheme)
    dialog.title?.let { alertDialog.setTitle(it) }
    alertDialog.setMessage(dialog.message)
    alertDialog.setPositiveButton(dialog.positiveButtonText) { _, _ ->
        dialog.onPositiveButtonClick.invoke()
    }
    // The negative button is added only when its text is non-null. The title is likewise optional,
    // while the message and positive button are always set.
    dialog.negativeButtonText?.let { alertDialog.setNegativeButton(it) { _, _ ->
        dialog.onNegativeButtonClick.invoke() } }
    // When cancelable is true (the default), back or an outside tap closes the dialog without
    // running either button callback.
    alertDialog.setCancelable(cancelable)
    alertDialog.show()
}

internal fun Activity.showSharedMenu(text: String) {
    // The chooser title comes from the context returned by
    // LocaleManager.createConfigurationContext, not from the activity's own resources.
    val localizedContext = LocaleManager.createConfigurationContext(this)

    ShareCompat.IntentBuilder.from(this)
        .setType("text/plain")
        .setChooserTitle(localizedContext.getString(R.string.landazo_core_share))
        .setText(text)
        .startChooser()
}

internal fun Context.copyToClipboard(text: String) {
    // Copying gives a 200 ms one-shot vibration, puts the text on the clipboard under an empty
    // label, and shows a long toast.
    vibrate()
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("", text)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(this, R.string.landazo_core_copy_message, Toast.LENGTH_LONG).show()
}

internal fun Context.vibrate() {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
}

internal fun Context.getBitmapFromUri(imageUri: Uri): Bitmap? {
    // ImageDecoder requires API 28. Any failure, such as an unreadable or undecodable URI, is
    // logged and returned as null.
    return try {
        val source = ImageDecoder.createSource(contentResolver, imageUri)
        ImageDecoder.decodeBitmap(source)
    } catch (exception: Exception) {
        OWLogger.w("Failed to get bitmap from uri: $imageUri", exception = exception)
        null
    }
}
