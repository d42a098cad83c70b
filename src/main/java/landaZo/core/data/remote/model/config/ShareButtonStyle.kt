/*
 * Maps remote strings to share button styles.
 */
package landaZo.core.data.remote.model.config

enum class ShareButtonStyle {
    TEXT,
    ICON
    ;

    companion object {
        /**
         * Case-sensitive; null or unknown input, e.g. "Icon", returns DEFAULT (TEXT).
         */
        fun valueOf(value: String?): ShareButtonStyle {
            return when (value) {
                "text" -> TEXT
                "icon" -> ICON
                else -> DEFAULT
            }
        }

        val DEFAULT = TEXT
    }
}
