/*
 * Decides whether a user avatar is drawn as text initials or as an image, and sets up the two
 * views to match. bindUserAvatar asks shouldShowAvatarAsInitials. On the initials path it builds
 * the letters with getInitials, then styles the text and the mutated GradientDrawable background
 * from the settings. Staff values are applied last, so they override the normal ones. Otherwise it
 * shows the image view and either runs the caller's callback or loads the image by id.
 */
package landaZo.core.presentation.flow.profile

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import java.util.Locale
import landaZo.common.internal.helpers.isNonEmpty
import landaZo.core.R
import landaZo.core.presentation.model.UserImageInitialsSettings
import landaZo.core.utils.gone
import landaZo.core.utils.showAvatarImage
import landaZo.core.utils.visible
import landaZo.core.utils.logger.OWLogger

internal object ProfileHelper {

    /**
     * Matches one parenthesised segment, such as "(Admin)", without nesting, so bracketed suffixes
     * are dropped before the initials are taken.
     */
    private val PARENTHESES_REGEX = Regex("\\([^)]*\\)")
    private val WHITESPACE_REGEX = Regex("\\s+")

    fun bindUserAvatar(
        context: Context,
        isDarkMode: Boolean,
        avatarImageView: ImageView,
        avatarInitialsView: TextView,
        displayName: String?,
        isStaff: Boolean,
        imageId: String?,
        userImageInitialsSettings: UserImageInitialsSettings?,
        avatarSize: Int = 40,
        showAvatarCallback: (() -> Unit)? = null
    ) {
        OWLogger.d(
            "imageId: $imageId, displayName: $displayName, isStaff: $isStaff",
            "bindUserAvatar"
        )

        if (shouldShowAvatarAsInitials(userImageInitialsSettings, displayName, imageId)) {
            userImageInitialsSettings?.also { userImageInitials ->
                val initials = getInitials(displayName, userImageInitials.initialMaxCharacters)
                avatarImageView.gone()
                avatarInitialsView.visible()
                // mutate() gives this view its own drawable state before the color and stroke are
                // changed. The cast assumes the background is a GradientDrawable; any other type
                // throws a ClassCastException.
                val background = (avatarInitialsView.background.mutate() as GradientDrawable)
                avatarInitialsView.text = initials
                // One letter gets the larger size. For example, two letters at avatarSize 60 give
                // 60 / 40 × 24 = 36.
                val initialsFontSize = if (userImageInitials.initialMaxCharacters == 1) {
                    28f
                } else {
                    24f
                }
                // Font size is scaled relative to the default 40 avatar size
                avatarInitialsView.textSize = avatarSize / 40f * initialsFontSize
                userImageInitials.imageBackgroundColor?.run {
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, and nothing here catches it.
                    background.color = Color.parseColor(this).run {
                        ColorStateList.valueOf(this)
                    }
                }
                if (isDarkMode) {
                    userImageInitials.userImageFontColorDark?.run {
                        avatarInitialsView.setTextColor(Color.parseColor(this))
                    }
                } else {
                    userImageInitials.userImageFontColorLight?.run {
                        avatarInitialsView.setTextColor(Color.parseColor(this))
                    }
                }

                // These come after the light/dark colors and the base background, so for staff
                // they override the text color and the background.
                if (isStaff) {
                    userImageInitials.userImageStaffBorder?.run {
                        background.setStroke(
                            context.resources.getDimensionPixelSize(R.dimen.landazo_core_user_avatar_border_width),
                            Color.parseColor(this)
                        )
                    }
                    userImageInitials.userImageStaffTextColor?.run {
                        avatarInitialsView.setTextColor(Color.parseColor(this))
                    }
                    userImageInitials.userImageStaffBackgroundColor?.run {
                        background.color = Color.parseColor(this).run {
                            ColorStateList.valueOf(this)
                        }
                    }
                }
            }
        } else {
            avatarImageView.visible()
            avatarInitialsView.gone()
            // invoke() returns Unit, which is non-null, so the default loader runs only when no
            // callback is passed.
            showAvatarCallback?.invoke() ?: context.showAvatarImage(imageId, avatarImageView)
        }
    }

    /**
     * For example, "Jane (Admin) Doe" becomes "Jane  Doe", which splits into ["Jane", "Doe"]. That
     * gives "JD" when length > 1 and "J" otherwise. A name of a single word always gives one
     * letter.
     */
    fun getInitials(displayName: String?, length: Int): String {
        if (displayName.isNullOrBlank()) return ""
        val sanitized = displayName.trim()
            .replace(PARENTHESES_REGEX, "")
            .trim()
        val parts = sanitized
            .split(WHITESPACE_REGEX)
            .filter { it.isNotBlank() }

        // This is reached when the name holds nothing but a parenthesised part, such as "(bot)".
        if (parts.isEmpty()) return ""

        var result = parts.first().first().toString().uppercase(Locale.ROOT)

        // A length of 0 or less still returns the first letter; only values above 1 add the last
        // word's letter.
        if (length > 1 && parts.size != 1) {
            result += parts.last().first().toString().uppercase(Locale.ROOT)
        }

        return result
    }

    /**
     * Initials are used only when settings exist, the name passes isNonEmpty, and imageId is null
     * or contains '#'.
     */
    private fun shouldShowAvatarAsInitials(
        userImageInitialsSettings: UserImageInitialsSettings?,
        displayName: String?,
        imageId: String?
    ) = userImageInitialsSettings != null &&
        displayName.isNonEmpty() &&
        (imageId == null || imageId.contains("#"))
}
