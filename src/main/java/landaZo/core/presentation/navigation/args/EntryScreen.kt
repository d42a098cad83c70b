package landaZo.core.presentation.navigation.args

/**
 * The screen the navigation activity opens first.
 */
enum class EntryScreen {
    PRE_CONVERSATION,
    CONVERSATION,
}
