/*
 * Holds optional configuration details that are sent along with an analytic event, and gives them
 * value semantics by hand. Equality, hash code and the string form all cover the same six
 * properties. Every property defaults to null, so any two instances built with no arguments are
 * equal.
 */
package landaZo.core.data.remote.analytics

import landaZo.common.language.OWLanguageStrategy
import landaZo.common.locale.OWLocaleStrategy
import landaZo.common.internal.model.customizations.OWThemeMode

internal class OWConfigurationEventParams(
  val themeMode: OWThemeMode? = null,
  val fontFamily: AnalyticsFontFamily? = null,
  val languageStrategy: OWLanguageStrategy? = null,
  val localeStrategy: OWLocaleStrategy? = null,
  val text: String? = null,
  val value: String? = null,
) {
  /**
   * Compares all six properties with ==, so separate instances with matching values count as
   * equal; the identity check only short-circuits.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OWConfigurationEventParams) return false

    if (themeMode != other.themeMode) return false
    if (fontFamily != other.fontFamily) return false
    if (languageStrategy != other.languageStrategy) return false
    if (localeStrategy != other.localeStrategy) return false
    if (text != other.text) return false
    return value == other.value
  }

  /**
   * Folds the same fields as equals using a multiplier of 31, with null counting as 0, so equal
   * instances hash equally; an instance whose fields are all null hashes to 0.
   */
  override fun hashCode(): Int {
    var result = themeMode?.hashCode() ?: 0
    result = 31 * result + (fontFamily?.hashCode() ?: 0)
    result = 31 * result + (languageStrategy?.hashCode() ?: 0)
    result = 31 * result + (localeStrategy?.hashCode() ?: 0)
    result = 31 * result + (text?.hashCode() ?: 0)
    result = 31 * result + (value?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "OWConfigurationEventParams(themeMode=$themeMode, fontFamily=$fontFamily, languageStrategy=$languageStrategy, localeStrategy=$localeStrategy, text=$text, value=$value)"
  }
}
