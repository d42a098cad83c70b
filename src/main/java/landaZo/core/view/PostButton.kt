/*
 * A compound view that inflates a layout holding a button and a progress bar, and exposes them as
 * a single post button. Labels come from a state value, and the loading state blanks the label and
 * shows the progress bar. Click listeners and the enabled state go to the inner button rather than
 * to the frame. The brand color tints both the button background and the progress bar.
 */
package landaZo.core.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreViewPostButtonBinding
import landaZo.core.utils.gone
import landaZo.core.utils.visible

internal class PostButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var _binding: LandazoCoreViewPostButtonBinding? = null
    /**
     * Throws if read while _binding is null; init sets it, so it is non-null from construction
     * onward.
     */
    private val binding: LandazoCoreViewPostButtonBinding get() = _binding!!

    init {
        _binding = LandazoCoreViewPostButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun getText(): String = binding.button.text.toString()

    fun setText(value: String) {
        binding.button.text = value
    }

    fun setText(type: PostButtonType) {
        with(binding) {
            val button = button
            val progressBar = progressBar
            // The progress bar is hidden before the branch, so only Loading leaves it visible,
            // whatever the previous state was.
            progressBar.gone()
            when (type) {
                PostButtonType.Post -> {
                    button.text = context.getString(R.string.landazo_core_post)
                }
                PostButtonType.Update -> {
                    button.text = context.getString(R.string.landazo_core_update)
                }
                PostButtonType.SignUpToPost -> {
                    button.text = context.getString(R.string.landazo_core_log_in_to_post)
                }
                PostButtonType.PostAnyway -> {
                    button.text = context.getString(R.string.landazo_core_post_anyway)
                }
                PostButtonType.Loading -> {
                    button.text = ""
                    progressBar.visible()
                }
                PostButtonType.None -> {
                    button.text = ""
                }
            }
        }
    }

    /**
     * The listener goes to the inner button, which handles the taps; the frame keeps no listener
     * of its own.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.button.setOnClickListener(l)
    }

    override fun setEnabled(enabled: Boolean) {
        // Only the inner button's enabled flag and opacity change; a disabled button is drawn at
        // half opacity.
        with(binding) {
            button.isEnabled = enabled
            button.alpha = if (enabled) 1f else 0.5f
        }
    }

    fun setBrandColor(color: Int) {
        with(binding) {
            button.backgroundTintList = ColorStateList.valueOf(color)
            progressBar.indeterminateTintList = ColorStateList.valueOf(color)
        }
    }
}
