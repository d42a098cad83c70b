/*
 * Shows a horizontally scrolling row of filter chips, with shimmer placeholders for loading tabs,
 * inflated from either a pre-conversation or a conversation layout chosen by a styleable flag.
 * owManager is injected during construction, initViewModel must run before initArgs, and args must
 * be set before a non-empty tab list is collected, because setupFilterTabs reads it. The first
 * collector combines the tab list with the selected tab, rebuilds chips only when the list
 * changes, updates selection flags and centres the selected chip. The second collector retints
 * chips when the brand colour changes. Both run in a main-thread scope whose children stop on
 * detach and restart on attach.
 */
package landaZo.core.view.filtertabs

import kotlinx.parcelize.parcelableCreator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import landaZo.common.api.OWManager
import landaZo.common.api.model.customizations.OWTheme
import landaZo.common.internal.helpers.isNonEmpty
import landaZo.core.ConversationOptions
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.databinding.LandazoCoreItemConversationFilterTabBinding
import landaZo.core.databinding.LandazoCoreItemFilterTabPlaceholderBinding
import landaZo.core.databinding.LandazoCoreItemPreConversationFilterTabBinding
import landaZo.core.domain.appenum.Tab
import landaZo.core.sample.ui.BaseArgs
import landaZo.core.utils.applySecondaryTextColor
import landaZo.core.utils.dpToPx
import landaZo.core.utils.getCustomizedTheme
import landaZo.core.utils.getTheme
import landaZo.core.utils.getThemeColor
import landaZo.core.utils.gone
import landaZo.core.utils.visible
import landaZo.core.view.setDebouncedClickListener

/**
 * Custom view whose layout variant is fixed at construction, so the is_pre_conversation attribute
 * cannot be switched afterwards.
 */
@SuppressLint("CustomViewStyleable")
internal class FilterTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set by initViewModel; both collectors and every chip click listener read it.
     */
    private lateinit var viewModel: FilterTabsVMContract
    /**
     * CoroutineScope adds its own Job, and only that Job's children are cancelled on detach, so
     * the scope stays usable for relaunching.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private var isPreConversation: Boolean = false
    /**
     * Holds whichever of the two generated bindings init inflated; every binding-based lookup
     * below branches on its concrete type.
     */
    private var _binding: Any? = null
    /**
     * Resolved once on first access; it throws if _binding is neither generated binding type.
     */
    private val binding: ViewBinding by lazy {
        when (_binding) {
            is LandazoCoreItemConversationFilterTabBinding -> _binding as LandazoCoreItemConversationFilterTabBinding
            is LandazoCoreItemPreConversationFilterTabBinding -> _binding as LandazoCoreItemPreConversationFilterTabBinding
            else -> error("Invalid binding type")
        }
    }
    internal val root: View by lazy { binding.root }
    lateinit var owManager: OWManager
    /**
     * Assigned only in initArgs, so chips or placeholders built before that are coloured as light
     * mode.
     */
    private var isDarkMode = false
    private lateinit var args: Arguments
    /**
     * Last rendered selection and list; the collector compares against them to skip redundant
     * rebuilds and reselection.
     */
    private var currentSelectedTab: Tab? = null
    private var currentTabs: List<Tab>? = null

    init {
        val inflater = LayoutInflater.from(context)
        attrs?.let {
            // Attributes are read only when attrs is supplied; a view created in code always gets
            // the conversation layout.
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.landazo_core_filter_tabs_view, defStyleAttr, 0
            )

            try {
                isPreConversation =
                    typedArray.getBoolean(R.styleable.landazo_core_filter_tabs_view_is_pre_conversation, false)
            } finally {
                // Recycled in finally so the TypedArray is returned even if reading the boolean
                // throws.
                typedArray.recycle()
            }
        }
        // attachToRoot is true, so the inflated layout becomes this view's child and binding.root
        // is part of it.
        _binding = if (isPreConversation) {
            LandazoCoreItemPreConversationFilterTabBinding.inflate(inflater, this, true)
        } else {
            LandazoCoreItemConversationFilterTabBinding.inflate(inflater, this, true)
        }

        // Field injection sets owManager; if coreComponent is null, owManager stays uninitialised
        // and initArgs or chip creation will throw.
        LandaZoSdkManager.getInstance().coreComponent?.injectFilterTabsView(this)
    }

    /**
     * Each call launches a new pair of collectors, so calling it twice duplicates collection.
     */
    fun initViewModel(viewModel: FilterTabsVMContract) {
        this.viewModel = viewModel
        observeViewModel()
        setupScrollListener()
    }

    /**
     * Depends on initViewModel having run, because it forwards args to viewModel.inputs.
     */
    fun initArgs(args: Arguments) {
        this.args = args
        val theme = owManager.getTheme()
        isDarkMode = theme.isDarkModeEnabled(context)
        viewModel.inputs.initWithArgs(args)
    }

    /**
     * Relaunches the collectors only after a detach cancelled them. On the first attach after
     * initViewModel, the running children are active and nothing is duplicated.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (::viewModel.isInitialized &&
            coroutineScope.coroutineContext[Job]?.children?.any { it.isActive } != true
        ) {
            observeViewModel()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the collectors but keeps currentTabs and currentSelectedTab, so after reattach
        // the chips are rebuilt only if the list differs.
        coroutineScope.coroutineContext[Job]?.cancelChildren()
    }

    private fun observeViewModel() {
        coroutineScope.launch {
            viewModel.outputs.run {
                combine(
                    filterTabsListState,
                    selectedFilterTabState
                ) { filterTabs, selectedFilterTab ->
                    filterTabs to selectedFilterTab
                }.collectLatest { (filterTabs, selectedFilterTab) ->
                    val chipGroupView = getChipGroupView()
                    // An empty list hides the group without removing its chips, because the
                    // rebuild below needs a non-empty list.
                    if (filterTabs.isEmpty()) {
                        chipGroupView.gone()
                    }
                    // List equality compares elements, so an equal list emitted again leaves the
                    // existing chips and their listeners untouched.
                    if (currentTabs != filterTabs && filterTabs.isNonEmpty()) {
                        chipGroupView.visible()
                        setupFilterTabs(
                            tabs = filterTabs,
                            selectedTab = selectedFilterTab,
                            selectTabOnClick = args.selectTabOnClick
                        )
                        ensureChipInVisibleArea(chipGroupView)
                    }

                    // Matches chips by id, which createConversationFilterTabView sets to
                    // tab.id.hashCode(). For example, a selected id "hot" marks only the chip
                    // whose id equals "hot".hashCode().
                    if (currentSelectedTab != selectedFilterTab) {
                        for (i in 0 until chipGroupView.childCount) {
                            val chip = chipGroupView.getChildAt(i)
                            chip.isSelected = (chip.id == selectedFilterTab.id.hashCode())
                        }
                        ensureChipInVisibleArea(chipGroupView)
                    }
                    // Both caches are updated after rendering, so the next emission is compared
                    // with what is now on screen.
                    currentTabs = filterTabs
                    currentSelectedTab = selectedFilterTab
                }
            }
        }
        // Retints chips by index, which assumes chip order equals list order as produced by
        // setupFilterTabs. The childCount check skips indices for which no chip exists yet.
        coroutineScope.launch {
            viewModel.outputs.brandColorState.collectLatest { brandColor ->
                val chipGroupView = getChipGroupView()
                viewModel.outputs.filterTabsListState.value.forEachIndexed { index, tab ->
                    if (tab is Tab.ConversationFilter && chipGroupView.childCount > index) {
                        (chipGroupView.getChildAt(index) as? Chip)?.let { chip ->
                            setChipBackgroundColor(chip, brandColor)
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes and recreates every chip, so each rebuild starts from the given selection and the
     * current brand colour.
     */
    private fun setupFilterTabs(tabs: List<Tab>, selectedTab: Tab.ConversationFilter?, selectTabOnClick: Boolean) {
        val chipGroup = when (binding) {
            is LandazoCoreItemConversationFilterTabBinding -> (binding as LandazoCoreItemConversationFilterTabBinding).chipGroupFilterTabs
            is LandazoCoreItemPreConversationFilterTabBinding -> (binding as LandazoCoreItemPreConversationFilterTabBinding).chipGroupFilterTabs
            else -> return
        }
        chipGroup.removeAllViews()
        tabs.forEach { tab ->
            when (tab) {
                is Tab.Loading -> chipGroup.addView(createLoadingTabView())
                is Tab.ConversationFilter -> chipGroup.addView(
                    createConversationFilterTabView(
                        tab,
                        tab.id == selectedTab?.id,
                        selectTabOnClick
                    )
                )
            }
        }
    }

    /**
     * Inflated without a parent; ChipGroup.addView supplies its layout params, and the placeholder
     * chip is kept at least 120dp wide.
     */
    private fun createLoadingTabView() =
        LandazoCoreItemFilterTabPlaceholderBinding
            .inflate(LayoutInflater.from(context), null, false)
            .run {
                customizeShimmer(shimmerFilterTabs, owManager.getCustomizedTheme())
                placeHolderChip.minimumWidth = 120.dpToPx(context)
                root
            }

    /**
     * Replaces the layout's shimmer only when the theme provides both skeleton colours for the
     * current mode; otherwise the inflated default stays.
     */
    private fun customizeShimmer(layout: ShimmerFrameLayout, owTheme: OWTheme?) {
        owTheme?.run {
            val baseColor = skeletonColor?.getColor(isDarkMode)
            val highlightColor = skeletonShimmeringColor?.getColor(isDarkMode)
            if (baseColor == null || highlightColor == null) return
            layout.setShimmer(
                Shimmer.ColorHighlightBuilder()
                    .setBaseColor(baseColor)
                    .setBaseAlpha(0.5f)
                    .setHighlightColor(highlightColor)
                    .setHighlightAlpha(1.0f)
                    .setIntensity(0.3f)
                    .setDuration(1500)
                    .build()
            )
        }
    }

    /**
     * The chip is built with a themed context so the chip style applies before any property below
     * is set.
     */
    private fun createConversationFilterTabView(
        tab: Tab.ConversationFilter,
        isSelected: Boolean,
        selectTabOnClick: Boolean
    ): Chip =
        Chip(ContextThemeWrapper(context, R.style.LandaZo_Theme_ChipMaterial)).apply {
            id = tab.id.hashCode()
            // Filters are set before text because TextView applies them during setText, so labels
            // longer than 50 characters are cut.
            filters = arrayOf(InputFilter.LengthFilter(50))
            text = tab.label
            typeface = Typeface.create(typeface, Typeface.BOLD)
            // With selectTabOnClick false, only the chip that is already selected is checkable.
            isCheckable = selectTabOnClick or isSelected
            isClickable = true
            isFocusable = true
            setEnsureMinTouchTargetSize(false)
            // Clicks only report to the view model; the visible selection changes when
            // selectedFilterTabState emits back through the collector.
            setDebouncedClickListener {
                viewModel.inputs.onUIEvent(FilterTabsUIEvent.OnConversationFilterTabClicked(tab))
            }
            isChecked = isSelected
            this.isSelected = isSelected
            // Removing the state list animator drops the default press elevation animation.
            stateListAnimator = null

            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                34.dpToPx(context)
            )
            // Uses the brand colour current at creation; later changes arrive through the
            // brandColorState collector.
            setChipBackgroundColor(this, viewModel.outputs.brandColorState.value)

            setupCustomThemeColors(this)
        }

    /**
     * Colour priority is the customised theme brand colour for the current mode, then the passed
     * brandColor, then the library resource. Enabled and selected chips get that colour; enabled
     * and unselected chips get the l2_d1 theme attribute colour.
     */
    private fun setChipBackgroundColor(chip: Chip, brandColor: Int?) {
        val themeBrandColor = owManager.getCustomizedTheme().brandColor?.getColor(isDarkMode)
            ?: brandColor
            ?: ContextCompat.getColor(context, R.color.landazo_core_brand_color)
        val colors = intArrayOf(
            themeBrandColor,
            context.getThemeColor(R.attr.landazo_core_color_l2_d1)
        )
        val states =
            arrayOf(
                intArrayOf(
                    android.R.attr.state_enabled,
                    android.R.attr.state_selected
                ),
                intArrayOf(
                    android.R.attr.state_enabled,
                    -android.R.attr.state_selected
                )
            )
        val colorStateList = ColorStateList(states, colors)
        chip.background.setTintList(colorStateList)
    }

    private fun setupCustomThemeColors(chip: Chip) {
        owManager.getCustomizedTheme().applySecondaryTextColor(isDarkMode, chip)
    }

    /**
     * Clamps scrollX to the range from 0 to the chip group width minus the viewport width. With a
     * 800px group and a 360px viewport the maximum is 440. Writing scrollX inside the listener
     * fires it again, which is then a no-op.
     */
    private fun setupScrollListener() {
        val horizontalScrollView = getHorizontalScrollView()
        val chipGroupView = getChipGroupView()
        // Keep the scroll position within the width of the chip group
        horizontalScrollView.setOnScrollChangeListener { _, scrollX, _, _, _ ->
            horizontalScrollView.scrollX = scrollX.coerceIn(
                0,
                (chipGroupView.width - horizontalScrollView.width).coerceAtLeast(0)
            )
        }
    }

    // Scrolls so that the selected chip is centered in the scroll view
    private fun ensureChipInVisibleArea(chipGroup: ChipGroup) {
        // The chip group's parent must be a HorizontalScrollView, or the cast below throws.
        if (chipGroup.childCount == 0) return
        // With no selected chip, childIndex is -1, getChildAt(-1) is null, and the method
        // returns below.
        val childIndex = (0 until chipGroup.childCount)
            .firstOrNull { chipGroup.getChildAt(it).isSelected } ?: -1
        chipGroup.apply {
            val scrollView = parent as HorizontalScrollView
            val chipSelected = getChildAt(childIndex)
            val chip = (chipSelected as? Chip) ?: return
            // Posted so chip.left and the widths reflect the finished layout. With left 500, width
            // 100 and viewport 360, the target is 500 - 130 = 370; negative targets for early
            // chips are clamped by smoothScrollTo.
            scrollView.post {
                scrollView.smoothScrollTo(
                    chip.left - (scrollView.width - chip.width) / 2,
                    0
                )
            }
        }
    }

    /**
     * Both getters throw if the binding is neither generated type.
     */
    private fun getChipGroupView(): ChipGroup = when (binding) {
        is LandazoCoreItemConversationFilterTabBinding -> (binding as LandazoCoreItemConversationFilterTabBinding).chipGroupFilterTabs
        is LandazoCoreItemPreConversationFilterTabBinding -> (binding as LandazoCoreItemPreConversationFilterTabBinding).chipGroupFilterTabs
        else -> error("Invalid binding type")
    }

    private fun getHorizontalScrollView(): HorizontalScrollView = when (binding) {
        is LandazoCoreItemConversationFilterTabBinding -> (binding as LandazoCoreItemConversationFilterTabBinding).horizontalScrollView
        is LandazoCoreItemPreConversationFilterTabBinding -> (binding as LandazoCoreItemPreConversationFilterTabBinding).horizontalScrollView
        else -> error("Invalid binding type")
    }

    /**
     * Setup handed to the view model through initArgs; only selectTabOnClick is read directly by
     * this view.
     */
    internal data class Arguments(
        override val postId: String,
        override val conversationOptions: ConversationOptions,
        val filterTabs: List<Tab>? = null,
        val selectedTab: Tab.ConversationFilter? = null,
        val selectTabOnClick: Boolean
    ) : BaseArgs {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Arguments> {
                // Must read fields in the exact order writeToParcel writes them: postId, options,
                // list flag, size and items, selected flag and tab, then the click flag.
                override fun createFromParcel(parcel: Parcel) =
                    Arguments(
                        postId = parcel.readString()!!,
                        conversationOptions = parcelableCreator<ConversationOptions>().createFromParcel(parcel),
                        filterTabs = if (parcel.readInt() == 0) {
                            null
                        } else {
                            List(parcel.readInt()) {
                                // List items carry their class name, so any Tab subtype can be
                                // restored; a null item throws on !!.
                                parcel.readParcelable<Tab>(Arguments::class.java.classLoader)!!
                            }
                        },
                        selectedTab = if (parcel.readInt() == 0) {
                            null
                        } else {
                            // The selected tab is written without a class name, so it can only be
                            // read back as ConversationFilter through that type's creator.
                            parcelableCreator<Tab.ConversationFilter>().createFromParcel(parcel)
                        },
                        selectTabOnClick = parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<Arguments?> =
                    arrayOfNulls(size)
            }
        }

        /**
         * No file descriptors are written, so the flags value is 0.
         */
        override fun describeContents(): Int = 0

        /**
         * Nullable fields are preceded by a 0 or 1 presence marker, and the list also writes its
         * size before its items.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(postId)
            conversationOptions.writeToParcel(parcel, flags)
            if (filterTabs == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(filterTabs.size)
                filterTabs.forEach { parcel.writeParcelable(it, flags) }
            }
            if (selectedTab == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                selectedTab.writeToParcel(parcel, flags)
            }
            parcel.writeInt(if (selectTabOnClick) 1 else 0)
        }
    }
}
