package landaZo.core.domain.model

/**
 * Whether the spot's config leaves the SDK enabled.
 */
enum class SdkState {
    Enabled,
    Disabled
}
