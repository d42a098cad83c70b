/*
 * Base fragment that builds its view binding through an inflater carrying the app locale and the
 * theme from the conversation options in its arguments. Dependencies are injected from the SDK
 * manager's core component in onAttach. conversationOptions is read from args in onCreateView
 * before the superclass builds the view. After the view is created, the base view model is cast to
 * the contract type VMC.
 */
package landaZo.core.sample.ui.base

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import landaZo.common.options.ConversationOptions
import landaZo.core.LandaZoSdkManager
import landaZo.core.di.CoreComponent
import landaZo.core.utils.LocaleManager
import landaZo.core.utils.getThemeStyleRes

internal abstract class OWBaseFragment<B : ViewBinding, VM : BaseFragmentViewModel, VMC : BaseViewModelContract, ARGS : BaseArgs> : BaseFragment<B, VM, VMC, ARGS>() {

    /**
     * The theme is applied twice: once wrapped into the cloned inflater's context, and once forced
     * onto the fragment's own context theme, where it overrides attributes already set.
     */
    private fun createThemedInflater(): LayoutInflater {
        val localContext: Context = LocaleManager.createLocalizedContext(requireActivity())

        val themeId = conversationOptions.themeParams.getThemeStyleRes(localContext)
        val themedContext = ContextThemeWrapper(localContext, themeId)

        requireContext().theme.applyStyle(themeId, true)

        return layoutInflater.cloneInContext(themedContext)
    }

    /**
     * Throws if args is null, so the arguments must be present before onCreateView runs.
     */
    private fun resolveConversationOptions(): ConversationOptions =
        args!!.conversationOptions

    abstract fun inflateBinding(
        owInflater: LayoutInflater
    ): B

    /**
     * The supplied inflater is ignored; subclasses always inflate with the localized, themed one.
     */
    final override fun getViewBinding(owInflater: LayoutInflater): B =
        inflateBinding(
            createThemedInflater()
        )

    abstract fun injectComponent(coreComponent: CoreComponent)

    final override fun inject(coreComponent: CoreComponent) = injectComponent(coreComponent)

    /* ---------------------------------------------------------------------
     * Lifecycle
     * ------------------------------------------------------------------ */

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val sdkManager = LandaZoSdkManager.getInstance()
        sdkManager.initContext(requireContext())
        // initContext is called first so the component can be built; the non-null assertion throws
        // if it is still null afterwards.
        val coreComponent = sdkManager.coreComponent!!

        injectComponent(coreComponent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.conversationOptions = resolveConversationOptions()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = baseViewModel as VMC
    }
}
