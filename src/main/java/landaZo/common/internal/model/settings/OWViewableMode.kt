/*
 * Lists three viewable modes, with helpers that test for INDEPENDENT and PART_OF_FLOW only.
 */
package landaZo.common.internal.model.settings

enum class OWViewableMode {
    COMPONENT,
    PART_OF_FLOW,
    INDEPENDENT;

    fun isIndependent(): Boolean {
        return this == INDEPENDENT
    }

    fun isFlow(): Boolean {
        return this == PART_OF_FLOW
    }
}
