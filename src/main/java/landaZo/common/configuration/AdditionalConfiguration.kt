/*
 * Lists optional configuration switches that callers can select as enum flags.
 */
package landaZo.common.configuration

enum class AdditionalConfiguration {
    SUPPRESS_FINMB_FILTER,
    USE_ENCRYPTED_SHARED_PREFERENCES
}
