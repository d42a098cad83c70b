/*
 * A label chip that shows a text and a remote icon and colours itself from its state.
 * configureCommentLabel stores the id and colour, fills in the text, loads the icon with Glide and
 * applies a state. setSelected then switches between the two writing states, while a label in
 * READING ignores selection.
 */
package landaZo.core.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import landaZo.core.databinding.LandazoCoreCommentLabelBinding

class CommentLabel
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {
    private val root: View
    private val ivLabel: ImageView
    private val tvLabel: TextView

    private var color: Int? = null
    // Set only by configureCommentLabel, so reading it before that call throws.
    lateinit var labelId: String
    private var state = State.READING

    enum class State { WRITING_IDLE, WRITING_SELECTED, READING }

    data class Params(
        val id: String,
        val text: String,
        val color: Int,
        val iconUrl: String
    )

    init {
        LandazoCoreCommentLabelBinding.inflate(LayoutInflater.from(context), this, true)
            .let {
                root = it.root
                ivLabel = it.ivLabel
                tvLabel = it.tvLabel
            }
    }

    // Defaulting initialState to the current state lets a reconfigure keep the label in reading or
    // writing mode.
    fun configureCommentLabel(params: Params, initialState: State = state) {
        labelId = params.id
        color = params.color
        tvLabel.text = params.text
        loadImage(params.iconUrl)
        setState(initialState)
    }

    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        if (state != State.READING) {
            setState(if (isSelected) State.WRITING_SELECTED else State.WRITING_IDLE)
        }
    }

    private fun loadImage(imageUrlString: String) {
        Glide.with(context)
            .load(imageUrlString)
            .into(ivLabel)
    }

    private fun setState(state: State) {
        this.state = state
        // The state is stored even without a colour, but styling waits until a colour has been
        // configured.
        val color = color ?: return
        when (state) {
            State.READING -> {
                // Background levels 0, 2 and 1 select the look for reading, idle and selected.
                // Only the selected state turns the text and icon white.
                root.background.level = 0
                root.background.setTint(color)
                tvLabel.setTextColor(color)
                ivLabel.setColorFilter(color)
            }

            State.WRITING_IDLE -> {
                root.background.level = 2
                root.background.setTint(color)
                tvLabel.setTextColor(color)
                ivLabel.setColorFilter(color)
            }

            State.WRITING_SELECTED -> {
                root.background.level = 1
                root.background.setTint(color)
                tvLabel.setTextColor(Color.WHITE)
                ivLabel.setColorFilter(Color.WHITE)
            }
        }
    }
}
