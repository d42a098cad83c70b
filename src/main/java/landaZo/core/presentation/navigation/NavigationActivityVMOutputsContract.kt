package landaZo.core.presentation.navigation

/**
 * What the navigation screen's view model shows; the screen reads nothing from it yet.
 */
interface NavigationActivityVMOutputsContract
