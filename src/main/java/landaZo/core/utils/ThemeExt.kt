package landaZo.core.utils

import android.content.Context
import androidx.annotation.StyleRes
import landaZo.common.api.OWManager
import landaZo.common.api.model.Article
import landaZo.common.api.model.customizations.OWTheme
import landaZo.common.api.model.settings.preconversation.style.OWPreConversationStyle
import landaZo.common.api.ui.customizations.OWThemeStyleEnforcement
import landaZo.core.ConversationOptions

/** The host's light / dark enforcement, from the manager's customizations. */
fun getTheme(owManager: OWManager): OWThemeStyleEnforcement = owManager.ui.customizations.themeEnforcement

@JvmName("getThemeOfManager")
fun OWManager.getTheme(): OWThemeStyleEnforcement = getTheme(this)

/** The host's customized colours, from the manager's customizations. */
fun getCustomizedTheme(owManager: OWManager): OWTheme = owManager.ui.customizations.customizedTheme

@JvmName("getCustomizedThemeOfManager")
fun OWManager.getCustomizedTheme(): OWTheme = getCustomizedTheme(this)

/** The SDK's dark theme when [theme] finds dark mode in [context], else its light theme. */
@StyleRes
fun getThemeId(theme: OWThemeStyleEnforcement, context: Context): Int =
    themeResId(theme.isDarkModeEnabled(context))

@StyleRes
@JvmName("getThemeIdOfEnforcement")
fun OWThemeStyleEnforcement.getThemeId(context: Context): Int = getThemeId(this, context)

fun ConversationOptions.getPreConversationStyle(): OWPreConversationStyle =
    additionalSettings.preConversationSettings.preConversationStyle

@JvmName("preConversationStyleOf")
fun getPreConversationStyle(conversationOptions: ConversationOptions): OWPreConversationStyle =
    conversationOptions.getPreConversationStyle()

/** The article the host described for this conversation, when it gave one (the Local strategy). */
fun ConversationOptions.getArticle(): Article? = articleSettings?.localArticle

fun ConversationOptions.getConversationStyle() = additionalSettings.conversationSettings.conversationStyle

fun ConversationOptions.getCommentCreationStyle() = additionalSettings.commentCreationSettings.commentCreationStyle

@JvmName("commentCreationStyleOf")
fun getCommentCreationStyle(conversationOptions: ConversationOptions) = conversationOptions.getCommentCreationStyle()
