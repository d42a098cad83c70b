package landaZo.common.api.model.orientation

/**
 * The screen orientation the host enforces on the SDK's screens.
 */
enum class OWOrientation {
    PORTRAIT,
    LANDSCAPE
}
