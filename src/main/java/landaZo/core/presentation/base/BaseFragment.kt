package landaZo.core.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import landaZo.core.presentation.behavior.MessageBehavior

/**
 * A base fragment that inflates its content layout and keeps the host's [MessageBehavior].
 */
abstract class BaseFragment(@LayoutRes private val contentLayoutId: Int) :
    Fragment(contentLayoutId) {

    /** Currently attached [MessageBehavior]. */
    private var messageBehavior: MessageBehavior? = null

    /** Returns the [contentLayoutId] passed to the constructor. */
    protected fun getContentLayoutId() = contentLayoutId

    /**
     * Keeps the host context as [MessageBehavior] when it implements it.
     */
    override fun onAttach(context: Context) {
        // A host that does not implement MessageBehavior leaves any earlier value in place until
        // onResume.
        super.onAttach(context)
        if (context is MessageBehavior) {
            messageBehavior = context
        }
    }

    /**
     * Inflates the fragment layout when [contentLayoutId] is provided, otherwise returns `null`.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        when (contentLayoutId) {
            // A layout id of 0 means no layout, so the fragment has no view of its own.
            0 -> null
            else -> inflater.inflate(contentLayoutId, container, false)
        }

    /**
     * Refreshes the message behavior from the current context.
     */
    override fun onResume() {
        super.onResume()
        try {
            // Re-read on every resume; the as? cast gives null instead of throwing, so a host that
            // stops implementing it clears the reference.
            messageBehavior = context as? MessageBehavior
        } catch (ignore: ClassCastException) {
        }
    }
}
