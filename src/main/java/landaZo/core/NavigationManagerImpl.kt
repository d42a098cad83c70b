/*
 * Provides the internal NavigationManager implementation and adds no members of its own.
 */
package landaZo.core

import landaZo.core.inerfaces.NavigationManager

internal class NavigationManagerImpl : NavigationManager
