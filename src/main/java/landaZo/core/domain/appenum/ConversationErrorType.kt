/*
 * Two kinds of conversation failure: a network error, or any other error.
 */
package landaZo.core.domain.appenum

enum class ConversationErrorType {
    NETWORK_ERROR,
    ANOTHER_ERROR
}
