/*
 * Pairs each item kind, main or login, with its lowercase string.
 */
package landaZo.core.domain.appenum.analytics

enum class ItemType(val itemType: String) {
    MAIN("main"),
    LOGIN("login")
}
