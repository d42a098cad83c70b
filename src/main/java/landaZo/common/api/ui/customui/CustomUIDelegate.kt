/*
 * Gives the API package a name for the common custom UI delegate type.
 */
package landaZo.common.api.ui.customui

typealias CustomUIDelegate = landaZo.common.customui.CustomUIDelegate
