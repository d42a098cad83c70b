/*
 * Two view modes; isIndependent is true only for INDEPENDENT.
 */
package landaZo.common.options

enum class OWViewableMode {
  PART_OF_FLOW, INDEPENDENT;

  fun isIndependent(): Boolean {
    return this == INDEPENDENT
  }
}
