/*
 * Rearranges a persisted screen container, the top and bottom tab containers and the content view
 * group inside RelativeLayout parents so that the container sits just above or below one set of
 * tabs. A caller first passes a PersistedScreenView to init, which stores it and its root layout.
 * The caller then calls doTopTabsPositioning or doBottomTabsPositioning. Each of these resets both
 * tab bars to their default anchors and then dispatches to one of four open position methods. Each
 * position method copies a view's layout params, adds RelativeLayout rules and reapplies them, and
 * a FIXED mode stacks views where any other mode lets them overlap.
 */
package com.news.screens.ui.theater.persistedscreen

import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.RelativeLayout.LayoutParams
import androidx.appcompat.widget.Toolbar
import com.news.screens.R
import com.news.screens.models.base.Theater.PersistedScreenMode
import com.news.screens.models.base.Theater.PersistedScreenPosition
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner.Result
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenView
import timber.log.Timber

/**
 * Open, and its position and helper methods are open too, so a subclass can override a single
 * placement step. Failures come back as Result.Failure values and are not thrown, except for the
 * casts noted below.
 */
open class PersistedScreenPositionerImpl : PersistedScreenPositioner {
    /**
     * Set only through init. Reading it before init throws UninitializedPropertyAccessException,
     * so init must run before either positioning entry point.
     */
    lateinit var persistedScreenView: PersistedScreenView
        private set
    /**
     * Captured once from the view in init. Later tab-bar and content updates go through this
     * layout, so those views must be its direct children.
     */
    lateinit var rootLayout: ViewGroup
        private set

    /**
     * Stores the view and its root layout. The tab containers themselves are read fresh from
     * persistedScreenView on every positioning call.
     */
    override fun init(persistedScreenView: PersistedScreenView) {
        this.persistedScreenView = persistedScreenView
        rootLayout = persistedScreenView.rootLayout
    }

    /**
     * Entry point for placements relative to the top tabs. Returns TopTabsNotFoundException when
     * the view has no top tabs, and ConfigurationNotSupportedException for any position other than
     * AboveTopTab or BelowTopTab.
     */
    override fun doTopTabsPositioning(persistedScreenContainer: ViewGroup, persistedScreenPosition: PersistedScreenPosition, persistedScreenMode: PersistedScreenMode): Result {
        // The return inside this let leaves the function directly, so the elvis failure below is
        // reached only when topTabsContainer is null.
        return persistedScreenView.topTabsContainer?.let { topTabsContainer ->
            persistedScreenView.bottomTabsContainer?.let { bottomTabsContainer ->
                resetBottomTabs(bottomTabsContainer)
            }
            // Both tab bars are reset before positioning so that an earlier bottom-tab placement
            // does not leave its anchors on the tabs. The bottom reset is skipped when there are
            // no bottom tabs.
            resetTopTabs(topTabsContainer)
            // Resolved after the resets and passed down, so that every position method works on
            // the same content view.
            val contentViewGroup = getContentViewGroup()
            return when (persistedScreenPosition) {
                PersistedScreenPosition.AboveTopTab -> positionAboveTopTab(persistedScreenMode, topTabsContainer, persistedScreenContainer, contentViewGroup)
                PersistedScreenPosition.BelowTopTab -> positionBelowTopTab(persistedScreenMode, topTabsContainer, persistedScreenContainer, contentViewGroup)
                else -> {
                    // Bottom-tab positions reach here too, and they are rejected and not
                    // redirected.
                    Result.Failure(PersistedScreenPositioner.ConfigurationNotSupportedException())
                }
            }
        } ?: Result.Failure(PersistedScreenPositioner.TopTabsNotFoundException())
    }

    /**
     * Mirror of doTopTabsPositioning for the bottom tabs, accepting only AboveBottomTab or
     * BelowBottomTab and failing with BottomTabsNotFoundException when the view has no bottom
     * tabs.
     */
    override fun doBottomTabsPositioning(persistedScreenContainer: ViewGroup, persistedScreenPosition: PersistedScreenPosition, persistedScreenMode: PersistedScreenMode): Result {
        return persistedScreenView.bottomTabsContainer?.let { bottomTabsContainer ->
            persistedScreenView.topTabsContainer?.let { topTabsContainer ->
                resetTopTabs(topTabsContainer)
            }
            // The top tabs, when present, were reset first, so the order of the two resets matches
            // the top-tab path with the roles swapped.
            resetBottomTabs(bottomTabsContainer)

            val contentViewGroup = getContentViewGroup()
            return when (persistedScreenPosition) {
                PersistedScreenPosition.AboveBottomTab -> positionAboveBottomTabs(persistedScreenMode, bottomTabsContainer, persistedScreenContainer, contentViewGroup)
                PersistedScreenPosition.BelowBottomTab -> positionBelowBottomTabs(persistedScreenMode, bottomTabsContainer, persistedScreenContainer, contentViewGroup)
                else -> {
                    Result.Failure(PersistedScreenPositioner.ConfigurationNotSupportedException())
                }
            }
        } ?: Result.Failure(PersistedScreenPositioner.BottomTabsNotFoundException())
    }

    /**
     * Puts the container at the top of the top tabs' parent and pushes the tabs and content
     * beneath it. With FIXED the tabs sit below the container. Otherwise their top edge is aligned
     * with the container's, so the two overlap. The parent casts throw ClassCastException if
     * either parent is not a RelativeLayout.
     */
    open fun positionAboveTopTab(
            persistedScreenMode: PersistedScreenMode,
            topTabsContainer: ViewGroup,
            persistedScreenContainer: ViewGroup,
            contentViewGroup: ViewGroup
    ): Result {
        (topTabsContainer.parent as RelativeLayout).apply {
            // Remove the persisted screen container from its parent and re-add it with configured layout params
            (persistedScreenContainer.parent as ViewGroup).removeView(persistedScreenContainer)
            // Copy the current layout params through the single-argument LayoutParams constructor
            val propertyReified: LayoutParams? = LayoutParams::class.constructors
                    .firstOrNull {
                        // Picks the first LayoutParams constructor with exactly one parameter and
                        // passes it the current params, to build a new params object and not edit
                        // the attached one.
                        it.parameters.size == 1
                    }
                    ?.call(persistedScreenContainer.layoutParams) ?: run {
                        // The null result only reaches the elvis below, which then reuses and
                        // mutates the existing params object.
                        Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
                        null
                    }
            // Throws ClassCastException if the container's params are not
            // RelativeLayout.LayoutParams. The same pattern repeats in every method below.
            val persistedScreenContainerParams: LayoutParams = propertyReified ?: persistedScreenContainer.layoutParams as LayoutParams
            persistedScreenContainerParams.apply {
                // getTopAnchorView returns either the toolbar or the root layout itself, so the
                // Toolbar check decides between anchoring under the toolbar and pinning to the
                // parent top.
                getTopAnchorView().also {
                    when (it) {
                        is Toolbar -> addRule(RelativeLayout.BELOW, it.id)
                        else -> addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    }
                }
            }
            // Re-adding puts the container at the end of the parent's child list, and the rules on
            // its params decide where it lands.
            addView(persistedScreenContainer, persistedScreenContainerParams)
        }

        // The tab params are applied through rootLayout, not through the parent used above, so the
        // top tabs are expected to be a direct child of the root layout.
        rootLayout.apply {
            val propertyReified: LayoutParams? = LayoutParams::class.constructors
                    .firstOrNull {
                        it.parameters.size == 1
                    }
                    ?.call(topTabsContainer.layoutParams) ?: run {
                        Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
                        null
                    }
            val topTabsParams: LayoutParams = propertyReified ?: topTabsContainer.layoutParams as LayoutParams
            topTabsParams.apply {
                // Example: with FIXED and a container 48dp tall, the tabs start 48dp lower. In any
                // other mode they start at the container's top edge and cover it.
                if (persistedScreenMode == PersistedScreenMode.FIXED)
                    addRule(RelativeLayout.BELOW, persistedScreenContainer.id)
                else
                    addRule(RelativeLayout.ALIGN_TOP, persistedScreenContainer.id)
            }
            // The container id is used in the rules here, so the container must have a view id for
            // these anchors to resolve.
            updateViewLayout(topTabsContainer, topTabsParams)
        }

        (contentViewGroup.parent as RelativeLayout).apply {
            val propertyReified: LayoutParams? = LayoutParams::class.constructors
                    .firstOrNull {
                        it.parameters.size == 1
                    }
                    ?.call(contentViewGroup.layoutParams) ?: run {
                        Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
                        null
                    }
            val contentLayoutParams: LayoutParams = propertyReified ?: contentViewGroup.layoutParams as LayoutParams
            contentLayoutParams.apply {
                // Content always starts under the top tabs here, whatever the mode, because the
                // tabs already sit under or over the container.
                addRule(RelativeLayout.BELOW, topTabsContainer.id)

                // Ends the content at the bottom tabs when they exist, and otherwise stretches it
                // to the parent bottom.
                persistedScreenView.bottomTabsContainer?.let {
                    addRule(RelativeLayout.ABOVE, it.id)
                } ?: run {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
            }
            updateViewLayout(contentViewGroup, contentLayoutParams)
        }

        return Result.Success()
    }

    /**
     * Puts the container directly under the top tabs and leaves the tabs where resetTopTabs put
     * them. Only the content changes with the mode.
     */
    open fun positionBelowTopTab(
            persistedScreenMode: PersistedScreenMode,
            topTabsContainer: ViewGroup,
            persistedScreenContainer: ViewGroup,
            contentViewGroup: ViewGroup
    ): Result {
        (topTabsContainer.parent as RelativeLayout).apply {
            (persistedScreenContainer.parent as ViewGroup).removeView(persistedScreenContainer)
            val propertyReified: LayoutParams? = LayoutParams::class.constructors
                    .firstOrNull {
                        it.parameters.size == 1
                    }
                    ?.call(persistedScreenContainer.layoutParams) ?: run {
                        Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
                        null
                    }
            val persistedScreenContainerParams: LayoutParams = propertyReified ?: persistedScreenContainer.layoutParams as LayoutParams
            persistedScreenContainerParams.apply {
                addRule(RelativeLayout.BELOW, topTabsContainer.id)
            }
            addView(persistedScreenContainer, persistedScreenContainerParams)
        }

        (contentViewGroup.parent as RelativeLayout).apply {
            val propertyReified: LayoutParams? = LayoutParams::class.constructors
                    .firstOrNull {
                        it.parameters.size == 1
                    }
                    ?.call(contentViewGroup.layoutParams) ?: run {
                        Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
                        null
                    }
            val contentLayoutParams: LayoutParams = propertyReified ?: contentViewGroup.layoutParams as LayoutParams
            contentLayoutParams.apply {
                // FIXED makes the content start under the container. Otherwise the content starts
                // under the tabs and the container sits over its upper part.
                if (persistedScreenMode == PersistedScreenMode.FIXED) {
                    addRule(RelativeLayout.BELOW, persistedScreenContainer.id)
                } else {
                    addRule(RelativeLayout.BELOW, topTabsContainer.id)
                }

                persistedScreenView.bottomTabsContainer?.let {
                    addRule(RelativeLayout.ABOVE, it.id)
                } ?: run {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
            }
            updateViewLayout(contentViewGroup, contentLayoutParams)
        }

        return Result.Success()
    }

    /**
     * Puts the container directly above the bottom tabs. The content ends above the container when
     * FIXED, and otherwise above the tabs so that the container overlaps the content's bottom.
     */
    open fun positionAboveBottomTabs(
            persistedScreenMode: PersistedScreenMode,
            bottomTabsContainer: ViewGroup,
            persistedScreenContainer: ViewGroup,
            contentViewGroup: ViewGroup
    ): Result {
        (bottomTabsContainer.parent as RelativeLayout).apply {
            (persistedScreenContainer.parent as ViewGroup).removeView(persistedScreenContainer)
            val propertyReified: LayoutParams? = LayoutParams::class.constructors
                    .firstOrNull {
                        it.parameters.size == 1
                    }
                    ?.call(persistedScreenContainer.layoutParams) ?: run {
                        Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
                        null
                    }
            val persistedScreenContainerParams: LayoutParams = propertyReified ?: persistedScreenContainer.layoutParams as LayoutParams
            persistedScreenContainerParams.apply {
                // The bottom tabs keep the ALIGN_PARENT_BOTTOM rule from resetBottomTabs, so the
                // container stacks on top of them.
                addRule(RelativeLayout.ABOVE, bottomTabsContainer.id)
            }
            addView(persistedScreenContainer, persistedScreenContainerParams)
        }

        rootLayout.apply {
            val propertyReified: LayoutParams? = LayoutParams::class.constructors
                    .firstOrNull {
                        it.parameters.size == 1
                    }
                    ?.call(contentViewGroup.layoutParams) ?: run {
                        Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
                        null
                    }
            val contentViewParams: LayoutParams = propertyReified ?: contentViewGroup.layoutParams as LayoutParams
            contentViewParams.apply {
                // The container's id is used as the anchor, so it must already be re-added with an
                // id before this rule can place the content.
                if (persistedScreenMode == PersistedScreenMode.FIXED) {
                    addRule(RelativeLayout.ABOVE, persistedScreenContainer.id)
                } else {
                    addRule(RelativeLayout.ABOVE, bottomTabsContainer.id)
                }

                // The top edge follows the same fallback order as elsewhere: top tabs, then
                // toolbar, then parent top.
                persistedScreenView.topTabsContainer?.let {
                    addRule(RelativeLayout.BELOW, it.id)
                } ?: run {
                    getTopAnchorView().also {
                        when (it) {
                            is Toolbar -> addRule(RelativeLayout.BELOW, it.id)
                            else -> addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        }
                    }
                }
            }
            updateViewLayout(contentViewGroup, contentViewParams)
        }

        return Result.Success()
    }

    /**
     * Pins the container to the parent bottom and moves the bottom tabs relative to it. With FIXED
     * the tabs stack above the container. Otherwise they share its bottom edge and the container
     * is lifted to draw over them.
     */
    open fun positionBelowBottomTabs(
            persistedScreenMode: PersistedScreenMode,
            bottomTabsContainer: ViewGroup,
            persistedScreenContainer: ViewGroup,
            contentViewGroup: ViewGroup
    ): Result {
        (bottomTabsContainer.parent as RelativeLayout).apply {
            (persistedScreenContainer.parent as ViewGroup).removeView(persistedScreenContainer)
            val propertyReified: LayoutParams? = LayoutParams::class.constructors
                    .firstOrNull {
                        it.parameters.size == 1
                    }
                    ?.call(persistedScreenContainer.layoutParams) ?: run {
                        Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
                        null
                    }
            val persistedScreenContainerParams: LayoutParams = propertyReified ?: persistedScreenContainer.layoutParams as LayoutParams
            persistedScreenContainerParams.apply {
                // The bottom tabs were already reset to ALIGN_PARENT_BOTTOM, so both views start
                // from the same bottom edge until the rules below separate them.
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            addView(persistedScreenContainer, persistedScreenContainerParams)
        }

        rootLayout.apply {
            val propertyReified: LayoutParams? = LayoutParams::class.constructors
                    .firstOrNull {
                        it.parameters.size == 1
                    }
                    ?.call(bottomTabsContainer.layoutParams) ?: run {
                        Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
                        null
                    }
            val bottomTabsParams: LayoutParams = propertyReified ?: bottomTabsContainer.layoutParams as LayoutParams
            bottomTabsParams.apply {
                // Only this method moves the bottom tabs away from their reset anchor, so the
                // content, anchored to the tabs below, follows them in either mode.
                if (persistedScreenMode == PersistedScreenMode.FIXED) {
                    addRule(RelativeLayout.ABOVE, persistedScreenContainer.id)
                } else {
                    addRule(RelativeLayout.ALIGN_BOTTOM, persistedScreenContainer.id)

                    // Example: tabs at elevation 4f give the container 5f, which keeps the
                    // overlapping container visible above the tabs. FIXED leaves the elevation
                    // unchanged.
                    persistedScreenContainer.elevation = bottomTabsContainer.elevation + 1.0f
                }
            }
            updateViewLayout(bottomTabsContainer, bottomTabsParams)
        }

        rootLayout.apply {
            val propertyReified: LayoutParams? = LayoutParams::class.constructors
                    .firstOrNull {
                        it.parameters.size == 1
                    }
                    ?.call(contentViewGroup.layoutParams) ?: run {
                        Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
                        null
                    }
            val contentViewParams: LayoutParams = propertyReified ?: contentViewGroup.layoutParams as LayoutParams
            contentViewParams.apply {
                // Anchoring to the tabs rather than the container means a FIXED layout ends the
                // content above the raised tabs, while an overlapping layout ends it at the shared
                // bottom edge.
                addRule(RelativeLayout.ABOVE, bottomTabsContainer.id)

                persistedScreenView.topTabsContainer?.let {
                    addRule(RelativeLayout.BELOW, it.id)
                } ?: run {
                    // Content ends at the bottom tabs and starts under the top tabs, or under the
                    // toolbar or at the parent top when there are none.
                    getTopAnchorView().also {
                        when (it) {
                            is Toolbar -> addRule(RelativeLayout.BELOW, it.id)
                            else -> addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        }
                    }
                }
            }
            updateViewLayout(contentViewGroup, contentViewParams)
        }

        return Result.Success()
    }

    /**
     * Falls back to the root layout when no view with R.id.toolbar is found. Callers tell the two
     * apart by type, not by null.
     */
    open fun getTopAnchorView(): ViewGroup =
            rootLayout.findViewById<Toolbar>(R.id.toolbar) ?: rootLayout

    /**
     * A separate open hook, so a subclass can supply a different content view. Both entry points
     * read it once per call.
     */
    open fun getContentViewGroup(): ViewGroup =
            persistedScreenView.contentViewGroup

    /**
     * Restores the default top-tab anchor: under the toolbar when one exists, otherwise at the
     * parent top. Unlike resetBottomTabs, it applies the params through the tabs' actual parent.
     */
    open fun resetTopTabs(topTabsContainer: ViewGroup) {
        (topTabsContainer.parent as ViewGroup).apply {
            val propertyReified: LayoutParams? = LayoutParams::class.constructors
                    .firstOrNull {
                        it.parameters.size == 1
                    }
                    ?.call(topTabsContainer.layoutParams) ?: run {
                        Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
                        null
                    }
            val topTabsParams: LayoutParams = propertyReified ?: topTabsContainer.layoutParams as LayoutParams
            topTabsParams.apply {
                // The toolbar is looked up directly here, not through getTopAnchorView, so an
                // override of that method does not change the reset anchor.
                rootLayout.findViewById<Toolbar>(R.id.toolbar)?.also {
                    addRule(RelativeLayout.BELOW, it.id)
                } ?: run {
                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                }
            }
            updateViewLayout(topTabsContainer, topTabsParams)
        }
    }

    /**
     * Restores the default bottom-tab anchor at the root layout's bottom edge. The bottom tabs are
     * therefore assumed to be a direct child of rootLayout.
     */
    open fun resetBottomTabs(bottomTabsContainer: ViewGroup) {
        rootLayout.apply {
            val propertyReified: LayoutParams? = LayoutParams::class.constructors
                    .firstOrNull {
                        it.parameters.size == 1
                    }
                    ?.call(bottomTabsContainer.layoutParams) ?: run {
                        Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
                        null
                    }
            val bottomTabsParams: LayoutParams = propertyReified ?: bottomTabsContainer.layoutParams as LayoutParams
            bottomTabsParams.apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            updateViewLayout(bottomTabsContainer, bottomTabsParams)
        }
    }
}
