/*
 * Pairs each source with a hyphenated string, such as LOGIN_PAGE with registration-sdk.
 */
package landaZo.core.domain.appenum.analytics

enum class SourceType(val source: String) {
    CONVERSATION("conversation-sdk"),
    LAUNCHER("launcher-sdk"),
    MAIN_PAGE("main-page-sdk"),
    LOGIN_PAGE("registration-sdk")
}
