/*
 * Enumerates exactly two choices, INTENT and FRAGMENT.
 */
package landaZo.core.view

internal enum class Component { INTENT, FRAGMENT }
