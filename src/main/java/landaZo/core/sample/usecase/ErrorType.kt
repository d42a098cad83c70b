/*
 * Failure categories; BaseRepository maps unresolvable hosts to NETWORK_ERROR, other failures to
 * ANOTHER_ERROR.
 */
package landaZo.core.sample.usecase

enum class ErrorType {
    NETWORK_ERROR, ANOTHER_ERROR
}
