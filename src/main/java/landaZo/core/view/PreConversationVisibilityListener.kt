package landaZo.core.view

interface PreConversationVisibilityListener {

    fun onVisible()

    fun onHidden() = onInvisible()

    fun onFirstVisible() = onFirstTimeVisible()

    /** The older screens' names: on hidden, on the first appearance, and on removal. */
    fun onInvisible() {}

    fun onFirstTimeVisible() = onVisible()

    fun onRemoved() {}
}
