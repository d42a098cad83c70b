/*
 * Contract for a component that is given a Context and later told to destroy itself.
 */
package landaZo.core.presentation.behavior

import android.content.Context

internal interface MessageBehavior {

    fun setContext(context: Context)
    fun destroy()
}
