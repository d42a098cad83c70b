/*
 * Lets code in this package use landaZo.common.customui.CustomizableViewType by the same name.
 */
package landaZo.common.api.model

typealias CustomizableViewType = landaZo.common.customui.CustomizableViewType
