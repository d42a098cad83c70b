/*
 * Base for screens driven by a view model. onCreate reads the post id and conversation options
 * from the intent, starts loading the ad configuration, passes the post id to the view model, and
 * then subscribes to its LiveData. Color emissions restyle the status bar and toolbar, and error
 * emissions show a toast. Back presses and resumes are reported to the view model.
 */
package landaZo.core.presentation.base

import android.os.Bundle
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import landaZo.common.options.ConversationOptions
import landaZo.core.R
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.presentation.flow.ads.AdvertisementManager
import landaZo.core.utils.hideSoftKeyboard
import landaZo.core.utils.setStatusBarColor
import landaZo.core.utils.logger.OWLogger

internal abstract class BaseMvvmActivity<VM : BaseViewModel>(
    @LayoutRes layoutResId: Int = 0
) : BaseActivity(layoutResId) {
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Must be assigned before onCreate runs whenever the intent carries a post id, because
     * onCreate reads it then.
     */
    internal lateinit var advertisementManager: AdvertisementManager

    protected abstract val viewModel: VM

    protected val postId: String? by lazy { intent.getStringExtra("post_id") }

    private fun applyBrandToolbarColor(@ColorInt brandColor: Int) {
        toolbar?.let { setSupportActionBar(it) }

        // In dark mode the brand color is ignored and the theme's dark color is used instead.
        if (themeParams.isDarkModeEnabled(this)) {
            applyDarkToolbarColor()
        } else {
            setStatusBarColor(brandColor)
            toolbar?.setBackgroundColor(brandColor)
        }
    }

    private fun applyDarkToolbarColor() {
        setStatusBarColor(themeParams.darkColor)
        toolbar?.setBackgroundColor(themeParams.darkColor)
    }

    /**
     * Unlike the brand path, the light branch here also hides the soft keyboard.
     */
    private fun applyToolbarDefaultColor(@ColorInt defaultColor: Int) {
        toolbar?.let { setSupportActionBar(it) }

        if (themeParams.isDarkModeEnabled(this)) {
            applyDarkToolbarColor()
        } else {
            setStatusBarColor(defaultColor)
            toolbar?.setBackgroundColor(defaultColor)
            hideSoftKeyboard()
        }
    }

    companion object

    /**
     * Null values are dropped, so body only sees non-null ones, and the observer follows this
     * activity's lifecycle.
     */
    fun <T> observe(state: LiveData<T>, body: (T) -> Unit) {
        state.observe(this, Observer {
            it?.let(body)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Options come from the nested bundle the starters put in the intent, and the defaults
        // apply when it is absent.
        // A missing article URL is passed as an empty string.
        val params = ConversationOptions.fromBundle(intent.getBundleExtra("conversation_options"))
        // Without a post id, no ad configuration is loaded and the view model gets no post id, but
        // the observers are still registered.
        if (postId != null) {
            postId?.let {
                advertisementManager.loadConfiguration(it, params.article?.url ?: "")
                viewModel.setPostId(it)
            }
        } else {
            OWLogger.d(" Please, putExtra POST_ID to the new Intent for correct work current screen")
        }
        observeLiveData()
    }

    private fun observeLiveData() {
        observe(viewModel.getDefaultColorLiveData()) { applyToolbarDefaultColor(it) }
        observe(viewModel.getBrandColorLiveData()) {
            // The brand color applies only to DEPEND_ON_BRAND_COLOUR toolbars; any other type gets
            // the landazo_core_g1 color instead.
            if (toolbarType == ToolbarType.DEPEND_ON_BRAND_COLOUR) {
                applyBrandToolbarColor(it)
            } else {
                applyToolbarDefaultColor(ContextCompat.getColor(this, R.color.landazo_core_g1))
            }
        }
        // The emitted value is ignored, and each non-null emission resets the toolbar to
        // landazo_core_g1.
        observe(viewModel.getSdkDisabledLiveData()) {
            applyToolbarDefaultColor(
                ContextCompat.getColor(this, R.color.landazo_core_g1)
            )
        }
        // The error's content is not shown; every error gets the same connectivity toast.
        observe(viewModel.getErrorLiveData()) {
            Toast.makeText(
                this,
                R.string.landazo_core_error_connectivity,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onBackPressed() {
        // The back event is tracked before the default back handling.
        viewModel.trackOnBackPressedEvent()
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }
}
