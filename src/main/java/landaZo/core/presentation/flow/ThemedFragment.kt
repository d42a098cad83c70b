package landaZo.core.presentation.flow

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes

import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.presentation.base.BaseMvvmFragment
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.utils.LocaleManager
import landaZo.core.utils.resolveThemeResId

/**
 * A base fragment that applies themes to the layouts.
 */
internal abstract class ThemedFragment<VM : BaseViewModel>(
    @LayoutRes contentLayoutId: Int = 0
) : BaseMvvmFragment<VM>(contentLayoutId) {

    /*
     * The themed fragment is used to align views to meet the themeParams which are in the sdk.
     * */
    protected var themeParams: LandaZoThemeParams = LandaZoThemeParams.getDefault()

    /** The theme resource id to be applied to the fragment. */
    protected var themeResId: Int = 0
        /**
         * Stays 0 until onCreateView resolves the theme.
         */
        private set

    /** True when the theme params report dark mode for the view's context. */
    protected var isDarkTheme: Boolean = false
        private set

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var themeContext: Context

    /**
     * Builds the themed [LayoutInflater] for this fragment.
     * Wraps the incoming inflater context with a ContextThemeWrapper resolved from LandaZoThemeParams.
     */
    private fun createThemedInflater(inflater: LayoutInflater, themeParams: LandaZoThemeParams): LayoutInflater {
        // Ensure inflation uses a context that includes theme params.
        val localeContext = LocaleManager.createConfigurationContext(inflater.context)
        // Resolved against the locale-applied context so theme resources follow the locale from
        // LocaleManager.
        themeResId = themeParams.resolveThemeResId(localeContext)
        themeContext = ContextThemeWrapper(localeContext, themeResId)
        // cloneInContext keeps the inflater's factories but swaps in the themed context; the
        // incoming inflater is the fallback if it returns null.
        return inflater.cloneInContext(themeContext) ?: inflater
    }

    /**
     * Inflates the fragment layout, only when a layout id is provided.
     * Mirrors base behavior but explicitly gives access to the themed inflater in subclasses.
     */
    protected open fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        contentLayoutId: Int
    ): View? = when (contentLayoutId) {
        0 -> null
        else -> inflater.inflate(contentLayoutId, container, false)
    }

    /**
     * Creates the themed inflater and inflates the fragment layout with it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Apply the themed inflater so subsequent inflations inherit correct theme attributes.
        val themedInflater = createThemedInflater(inflater, themeParams)

        // Goes through the open inflateLayout so subclasses can change inflation while still
        // getting the themed inflater.
        return inflateLayout(themedInflater, container, getContentLayoutId())
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Checked against the view's context, so it stays false until the view exists.
        isDarkTheme = themeParams.isDarkModeEnabled(view.context)
    }

    /** The older screens' calls: the theme params, the dark-mode flag and the theme resource id. */
    @JvmName("applyThemeParams")
    protected fun setThemeParams(params: LandaZoThemeParams) {
        themeParams = params
    }

    @JvmName("isDarkThemeNow")
    protected fun isDarkTheme(): Boolean = isDarkTheme

    @JvmName("themeResIdNow")
    protected fun getThemeResId(): Int = themeResId

    /** The older conversation screen's calls: the theme params it sets before its view is made, and the themed context. */
    protected fun updateThemeParams(params: LandaZoThemeParams) = setThemeParams(params)

    protected fun getThemedContext(): Context = themeContext

    /** Drops the views a screen keeps of its layout; this base keeps none. */
    protected open fun clearViewCache() {}
}
