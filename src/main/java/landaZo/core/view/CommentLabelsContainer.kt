package landaZo.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import java.lang.ref.WeakReference
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreLayoutCommentLabelsContainerBinding

internal class CommentLabelsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var _binding: LandazoCoreLayoutCommentLabelsContainerBinding? = null
    /**
     * Throws if read while _binding is null. init assigns it first, so after construction it is
     * always set.
     */
    private val binding: LandazoCoreLayoutCommentLabelsContainerBinding get() = _binding!!

    // Track selected labels and their views
    internal val selectedLabelIds: MutableSet<String> = mutableSetOf()
    /**
     * Weak references, so deselectAllLabels and setSelectedLabels skip views that have already
     * been collected instead of keeping them alive.
     */
    private val labelViews = mutableMapOf<String, WeakReference<CommentLabel>>()

    // Configuration and listener
    internal var maxSelected: Int = 1
    private var minSelected: Int = 0
    private var selectedLabelsCountChangedListener: ((Int) -> Unit)? = null

    init {
        _binding = LandazoCoreLayoutCommentLabelsContainerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // Label flow direction follows the device layout direction, not this view's resolved
        // direction.
        binding.landazoCoreFlLabelsContainer.setRtl(context.resources.configuration.layoutDirection == LAYOUT_DIRECTION_RTL)

        // The preview attribute is read only in the layout editor, so devices never build the
        // sample labels.
        if (isInEditMode && attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.landazo_core_comment_labels_container,
            ).apply {
                val showPreview = getBoolean(
                    R.styleable.landazo_core_comment_labels_container_landazo_core_showPreview,
                    false
                )
                // The typed array is recycled as soon as the flag is read, before the preview
                // labels are built.
                recycle()

                if (showPreview) {
                    showPreviewLabels()
                }
            }
        }
    }

    /**
     * Shows preview labels ONLY in Android Studio Design Preview mode.
     * This code is still being bundled in SDK, but it's never executed on devices because of isInEditMode
     */
    private fun showPreviewLabels() {
        val previewLabels =
            listOf(
                CommentLabel.Params(
                    id = "BULLISH",
                    text = "Bullish",
                    color = 0xFF00AB5E.toInt(),
                    iconUrl = "https://images.example/image/upload/f_png/font-awesome/regular-arrow-trend-up.png"
                ),
                CommentLabel.Params(
                    id = "NEUTRAL",
                    text = "Neutral",
                    color = 0xFF6E7780.toInt(),
                    iconUrl = "https://images.example/image/upload/f_png/font-awesome/regular-arrow-right-long.png"
                ),
                CommentLabel.Params(
                    id = "BEARISH",
                    text = "Bearish",
                    color = 0xFFEB0F29.toInt(),
                    iconUrl = "https://images.example/image/upload/f_png/font-awesome/regular-arrow-trend-down.png"
                )
            )

        configureLabelViews(
            commentLabelViewsParams = previewLabels,
            guidelinesText = "How do you think the stock is performing?",
            minSelected = 0,
            maxSelected = 1
        )
    }

    /**
     * Gets the list of currently selected label IDs
     */
    fun getSelectedLabelIds(): List<String> = selectedLabelIds.toList()

    /**
     * Gets the count of currently selected labels
     */
    val selectedLabelsCount: Int get() = selectedLabelIds.size

    /**
     * Sets a listener to be called when the number of selected labels changes
     * @param listener The listener function that takes the new count of selected labels
     */
    fun setSelectedLabelsCountChangedListener(listener: (Int) -> Unit) {
        selectedLabelsCountChangedListener = listener
    }

    fun configureLabelViews(
        commentLabelViewsParams: List<CommentLabel.Params>,
        guidelinesText: String,
        minSelected: Int?,
        maxSelected: Int
    ) {
        // An empty list returns early and keeps the previous labels, guideline text and limits.
        if (commentLabelViewsParams.isEmpty()) return

        // Update configuration only if new values are provided
        minSelected?.let { this.minSelected = it }

        // Update configuration
        this.maxSelected = maxSelected

        // Update guideline text
        binding.landazoCoreTvGuidelineText.text = guidelinesText

        // Clear existing labels
        binding.landazoCoreFlLabelsContainer.removeAllViews()
        selectedLabelIds.clear()
        labelViews.clear()

        // Add all the new views
        commentLabelViewsParams.forEach { labelParam ->
            val labelView =
                CommentLabel(context).apply {
                    // labelId is read as the map key only after configureCommentLabel has run.
                    configureCommentLabel(labelParam, CommentLabel.State.WRITING_IDLE)
                    // Store weak reference to view for memory safety
                    labelViews[labelId] = WeakReference(this)
                }
            binding.landazoCoreFlLabelsContainer.addView(labelView)
            setLabelViewClickListener(labelView)
        }
    }

    private fun setLabelViewClickListener(commentLabelView: CommentLabel) {
        commentLabelView.setDebouncedClickListener {
            val labelId = commentLabelView.labelId
            // The branch order matters. Tapping a selected label deselects it. With maxSelected 1,
            // a tap replaces the selection. Otherwise a tap adds only while below the limit. With
            // maxSelected 3 and 3 selected, a fourth tap does nothing.
            when {
                selectedLabelIds.contains(labelId) -> setSelectedLabelView(commentLabelView, false)
                maxSelected == 1 -> {
                    // deselectAllLabels does not notify, so the listener fires once with the final
                    // count of 1.
                    deselectAllLabels()
                    setSelectedLabelView(commentLabelView, true)
                }
                maxSelected != selectedLabelsCount -> setSelectedLabelView(commentLabelView, true)
            }
        }
    }

    /**
     * Notifies the count listener on every call, even if the id was already in that state.
     */
    internal fun setSelectedLabelView(
        labelView: CommentLabel,
        isSelected: Boolean,
    ) {
        val labelId = labelView.labelId
        labelView.setSelected(isSelected)
        if (isSelected) {
            selectedLabelIds.add(labelId)
        } else {
            selectedLabelIds.remove(labelId)
        }
        updateSelectedCountListener()
    }

    /**
     * Does not invoke the count listener. Callers that need the new count must notify it
     * themselves.
     */
    fun deselectAllLabels() {
        // Views are looked up before the set is cleared, because clearing first would leave no ids
        // to find them.
        selectedLabelIds.forEach { id ->
            labelViews[id]?.get()?.setSelected(false)
        }
        selectedLabelIds.clear()
    }

    private fun updateSelectedCountListener() {
        selectedLabelsCountChangedListener?.invoke(selectedLabelsCount)
    }

    /**
     * Sets the selected labels from a list of label IDs
     * @param commentLabelIds List of label IDs to be selected
     */
    fun setSelectedLabels(commentLabelIds: List<String>?) {
        // A null list leaves the current selection untouched.
        if (commentLabelIds == null) {
            return
        }
        // Adds to the existing selection without checking maxSelected. Unknown ids and collected
        // views are skipped. The listener fires once per id selected.
        commentLabelIds.forEach { labelId ->
            labelViews[labelId]?.get()?.let { labelView ->
                setSelectedLabelView(
                    labelView = labelView,
                    isSelected = true
                )
            }
        }
    }
}
