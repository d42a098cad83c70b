/*
 * Shows a small label with text and an icon, tinted and backed according to one of three states
 * and the theme's dark-mode flag. The constructor inflates the label layout. `bind` then stores
 * the id, color, state and theme, sets the text, loads the icon with Glide and applies the colors.
 * `setIsSelected` later switches between the two writing states and re-applies the colors. Every
 * color change rebuilds the background drawable in `setLabelBackground`.
 */
package landaZo.core.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import com.bumptech.glide.Glide
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R

internal class CommentLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned only in `bind`, so reading it before the first `bind` throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var labelId: String
        private set
    private var state: State? = null
    private var labelColor: Int? = null
    private var themeParams: LandaZoThemeParams? = null

    init {
        inflate(context, R.layout.landazo_core_layout_comment_label, this)
    }

    /**
     * Does nothing until `bind` has set both `state` and `labelColor`. Dark mode counts as off
     * while no theme params are stored.
     */
    private fun applyStateColors() {
        val isDarkMode = themeParams?.isDarkModeEnabled(context) ?: false
        state?.let {
            labelColor?.let {
                when (state) {
                    State.READING -> {
                        // The background alpha is 255 × 0.2 = 51 in dark mode, or 255 × 0.1 =
                        // 25.5, truncated to 25, otherwise.
                        setLabelBackground(labelColor!!, (255 * if (isDarkMode) 0.2 else 0.1).toInt(), null)
                        findViewById<TextView>(R.id.landazo_core_tv_label).setTextColor(labelColor!!)
                        findViewById<ImageView>(R.id.landazo_core_iv_label).setColorFilter(labelColor!!)
                    }

                    State.WRITING_IDLE -> {
                        // The fill is white with a border in the label color. In dark mode the
                        // fill is the theme's `darkColor`, falling back to white when that is
                        // unavailable.
                        setLabelBackground(if (isDarkMode) themeParams?.darkColor ?: Color.WHITE else Color.WHITE, null, labelColor!!)

                        findViewById<TextView>(R.id.landazo_core_tv_label).setTextColor(labelColor!!)
                        findViewById<ImageView>(R.id.landazo_core_iv_label).setColorFilter(labelColor!!)
                    }

                    State.WRITING_SELECTED -> {
                        // The alpha here is 255 × 0.7 = 178.5, truncated to 178, so white text and
                        // icon sit on a mostly opaque label-colored fill.
                        setLabelBackground(labelColor!!, (255 * 0.7).toInt(), null)

                        findViewById<TextView>(R.id.landazo_core_tv_label).setTextColor(Color.WHITE)
                        findViewById<ImageView>(R.id.landazo_core_iv_label).setColorFilter(Color.WHITE)
                    }

                    else -> { }
                }
            }
        }
    }

    private fun loadIcon(imageUrlString: String) {
        Glide.with(context).load(imageUrlString).into(findViewById<ImageView>(R.id.landazo_core_iv_label))
    }

    /**
     * Builds a fresh `GradientDrawable` on each call with 3dp corners. The alpha, when given,
     * fades the whole drawable. The optional border is 1dp, truncated to whole pixels, so a
     * density of 2.75 gives 2px.
     */
    private fun setLabelBackground(
        @ColorInt backgroundColor: Int,
        alpha: Int?,
        borderColor: Int?,
    ) {
        val background = GradientDrawable()
        val metrics: DisplayMetrics = resources.displayMetrics
        val radius = 3f * metrics.density
        background.cornerRadius = radius
        background.setColor(backgroundColor)
        alpha?.let {
            background.alpha = it
        }

        borderColor?.let {
            val borderWidth = (1 * metrics.density).toInt()
            background.setStroke(borderWidth, it)
        }
        setBackground(background)
    }

    /**
     * All fields are stored before `applyStateColors` runs, because it reads them.
     */
    fun bind(params: Params, themeParams: LandaZoThemeParams, initialState: State = State.READING) {
        labelId = params.id
        labelColor = params.color
        state = initialState
        this.themeParams = themeParams

        findViewById<TextView>(R.id.landazo_core_tv_label).text = params.text
        loadIcon(params.iconUrl)
        applyStateColors()
    }

    /**
     * Has no effect while the label is in `READING`, so a label bound as `READING` never becomes
     * selectable.
     */
    fun setIsSelected(isSelected: Boolean) {
        if (state != State.READING) {
            state = if (isSelected) State.WRITING_SELECTED else State.WRITING_IDLE
            applyStateColors()
        }
    }

    internal class Params(
        val id: String,
        val text: String,
        val color: Int,
        val iconUrl: String,
    )

    enum class State {
        WRITING_IDLE,
        WRITING_SELECTED,
        READING,
    }
}
