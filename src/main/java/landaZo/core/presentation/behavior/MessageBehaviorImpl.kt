/*
 * Keeps the Context from setContext in a nullable field and drops the reference again when destroy
 * is called.
 */
package landaZo.core.presentation.behavior

import android.content.Context

internal class MessageBehaviorImpl : MessageBehavior {

    private var context: Context? = null

    override fun destroy() {
        context = null
    }

    override fun setContext(context: Context) {
        this.context = context
    }
}
