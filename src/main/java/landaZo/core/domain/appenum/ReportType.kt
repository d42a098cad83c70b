/*
 * Report reasons, each carrying a string value; fromValue finds a reason by that value, and the
 * two mappers turn a reason into string resource ids from ReportTypeKt.
 */
package landaZo.core.domain.appenum

internal enum class ReportType(
    val value: String
) {

    IDENTITY_ATTACK("identity_attack"),
    HATE_SPEECH("hate_speech"),
    INAPPROPRIATE_LANGUAGE("inappropriate_language"),
    SPAM("spam"),
    FALSE_INFORMATION( "false_information"),
    SEXUAL_ACTIVITY( "sexual_activity"),
    PROFILE( "profile"),
    OTHER( "other"),

    NOT_EXIST( "");

    companion object {
        /**
         * Returns null when no value matches exactly, case included.
         */
        fun fromValue(value: String): ReportType? =
            values().firstOrNull { type -> type.value == value }
    }

    /**
     * getValue throws if the map has no entry for this type.
     */
    inline fun descriptionMapper(): Int = typeToDescriptionResIdMap.getValue(this)
    inline fun titleMapper(): Int = typeToTitleResIdMap.getValue(this)
}
