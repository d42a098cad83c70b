package landaZo.common.internal.model.customizations

/**
 * The light / dark mode the SDK's screens are shown in.
 */
enum class OWThemeMode {
    LIGHT,
    DARK
}
