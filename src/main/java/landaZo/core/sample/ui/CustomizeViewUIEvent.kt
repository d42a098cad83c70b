/*
 * Empty interface with no members, usable as a shared marker type.
 */
package landaZo.core.sample.ui

interface CustomizeViewUIEvent
