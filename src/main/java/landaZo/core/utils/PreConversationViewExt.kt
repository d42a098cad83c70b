/*
 * Forwards the older pre-conversation screen's view, link, toast, menu and dialog helper calls to
 * the current helpers, so each function here only renames a call or fills in arguments.
 */
package landaZo.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import landaZo.core.domain.model.ConversationDialogData
import landaZo.core.presentation.base.MenuAction
import landaZo.core.view.hide
import landaZo.core.view.show
import landaZo.core.view.applyBrandColor as applyViewBrandColor

/*
 * View and dialog helpers of the older pre-conversation screen (PreConversationModeFragment), over the current ones.
 */

internal fun View.applyBrandColor(brandColor: Int) = applyViewBrandColor(brandColor)

internal fun View.hideView() = hide()

internal fun View.showView() = show()

/**
 * Opens the url in any app that handles ACTION_VIEW; startActivity throws
 * ActivityNotFoundException when no app does.
 */
internal fun Activity.openLink(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

internal fun Context.showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/**
 * The current helper takes one more argument, passed here as null; showPopupMenu below does the
 * same.
 */
internal fun Context.showMenuDialog(actions: List<MenuAction>, onCancel: () -> Unit, themeId: Int) =
    showCommentActionDialog(actions, onCancel, themeId, null)

internal fun Context.showPopupMenu(anchor: View, actions: List<MenuAction>, onItemSelected: () -> Unit, themeId: Int) =
    showCommentActionPopup(anchor, actions, onItemSelected, themeId, null)

internal fun Context.showModerationDialog(dialog: ConversationDialogData, themeId: Int) = showAlertDialog(dialog, themeId)

/**
 * Calls the Int extension with this context as its argument.
 */
internal fun Context.dpToPx(dp: Int): Int = dp.dpToPx(this)
