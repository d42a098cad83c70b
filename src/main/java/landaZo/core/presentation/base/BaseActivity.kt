package landaZo.core.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import landaZo.common.helpers.getParcelableCompat
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.presentation.behavior.MessageBehavior
import landaZo.core.presentation.behavior.MessageBehaviorImpl
import landaZo.core.utils.toThemeResId

/**
 * Message calls are delegated to messageBehavior, and each activity gets its own
 * MessageBehaviorImpl by default.
 */
internal abstract class BaseActivity(
    @LayoutRes private val layoutResId: Int,
    private val messageBehavior: MessageBehavior = MessageBehaviorImpl()
) : AppCompatActivity(),
    MessageBehavior by messageBehavior {

    protected open var toolbar: Toolbar? = null

    protected open var backButton: ImageView? = null
    protected var themeParams = LandaZoThemeParams.default()
        private set

    @CallSuper
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Views are looked up by overridable IDs; a layout without them leaves these fields null.
        backButton = findViewById(getBackButtonId())
        toolbar = findViewById(getToolbarId())
        backButton?.setOnClickListener {
            onBackPressed()
        }
    }

    @CallSuper
    @Suppress("MissingSuperCall")
    override fun setContentView(view: View?) {
        // Repeats the lookup from the layout-ID overload so that both setContentView paths bind
        // the same views.
        super.setContentView(view)

        backButton = findViewById(getBackButtonId())
        toolbar = findViewById(getToolbarId())
        backButton?.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Loads the theme parameters from the intent extras.
     * Called in [onCreate] before setting the theme to ensure proper theme application.
     * Override this method if you have custom theme loading logic.
     *
     * @return The loaded LandaZoThemeParams, or default if not provided
     */
    protected open fun loadThemeParams(): LandaZoThemeParams {
        // Falls back to the default when there are no extras or the key is missing.
        return intent.extras?.getParcelableCompat(
            "extra_theme_params",
            LandaZoThemeParams::class.java
        ) ?: LandaZoThemeParams.default()
    }

    @IdRes
    protected open fun getBackButtonId(): Int = R.id.ivBack

    @IdRes
    protected open fun getToolbarId(): Int = R.id.landazo_toolbar

    protected abstract val toolbarType: ToolbarType

    /**
     * Order matters: the theme params are loaded and the theme is set before the layout is
     * inflated, so the views get the selected theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Load theme params before setting theme
        themeParams = loadThemeParams()

        // Apply the theme based on theme params
        // This must be called before setContentView() to ensure proper theme application
        setTheme(themeParams.toThemeResId(context = this))

        // A layoutResId of 0 means the subclass sets its content itself, so inflation is skipped.
        if (layoutResId != 0) setContentView(layoutResId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The behavior is bound to this activity while it is resumed and torn down in onStop.
        messageBehavior.setContext(this)
    }

    override fun onStop() {
        super.onStop()
        messageBehavior.destroy()
    }

    /**
     * Routes context changes to the same delegate instance.
     */
    override fun setContext(context: Context) {
        messageBehavior.setContext(context)
    }
}
