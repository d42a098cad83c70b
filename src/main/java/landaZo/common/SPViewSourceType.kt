/*
 * Names each screen a view can come from, with a readable label held in value.
 */
package landaZo.common

enum class SPViewSourceType(val value: String) {
    PRE_CONVERSATION("Pre-Conversation screen"),
    CONVERSATION("Conversation screen"),
    CREATE_COMMENT("Create Comment screen"),
    COMMENT_THREAD("Comment Thread screen"),

    LOGIN("Login screen"),

    REPORT_REASONS("Report Reasons screen"),
}
