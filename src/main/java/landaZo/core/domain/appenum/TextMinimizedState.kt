/*
 * Two-state flag telling whether text is shown minimized or maximized.
 */
package landaZo.core.domain.appenum

enum class TextMinimizedState {
    Minimized,
    Maximized;

    internal val isTextMinimized: Boolean
        get() = this == Minimized
}
