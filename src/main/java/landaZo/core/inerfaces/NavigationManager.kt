/*
 * Declares an empty internal interface that has no members.
 */
package landaZo.core.inerfaces

internal interface NavigationManager
