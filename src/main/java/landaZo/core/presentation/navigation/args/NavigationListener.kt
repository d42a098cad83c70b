package landaZo.core.presentation.navigation.args

/**
 * A screen that the navigation hands data to (for instance what a pre-conversation screen shows
 * first) before it opens.
 */
interface NavigationListener<T> {
    fun setInnerFragmentData(t: T?)
}
