package landaZo.core.view

interface PreConversationVisibilityListener {

    fun onVisible()

    fun onHidden()

    fun onFirstVisible()
}
