package landaZo.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Style overrides a host sets on [ConversationOptions]: a hidden part of the comment creation
 * screen's header or sub-header, and whether the host overrides the texts.
 */
@Parcelize
data class CustomizeStyle(
    val subHeaderStyle: HideStyle? = null,
    val articleHeaderStyle: HideStyle? = null,
    val isTextOverrideEnabled: Boolean = false
) : Parcelable {
    @Parcelize
    data class HideStyle(val hide: Boolean = false) : Parcelable
}
