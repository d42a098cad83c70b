/*
 * Three toolbar choices: the default one, one following the brand colour, or none.
 */
package landaZo.core.domain.appenum

enum class ToolbarType {
    DEFAULT,
    DEPEND_ON_BRAND_COLOUR,
    NONE
}
