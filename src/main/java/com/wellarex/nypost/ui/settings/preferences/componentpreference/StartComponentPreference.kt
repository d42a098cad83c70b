/*
 * A settings preference reads a component name and kind from its XML attributes, picks a
 * ComponentStrategy once at construction, and runs it on click. Each constructor must call
 * processAttrs before setStrategy, because the strategy is chosen from the fields that
 * processAttrs fills. The activity kind maps to ActivityStrategy, and every other kind maps to
 * DummyStrategy.
 */
package com.wellarex.nypost.ui.settings.preferences.componentpreference

import android.content.Context
import android.util.AttributeSet
import com.wellarex.nypost.R
import com.wellarex.nypost.ui.settings.preferences.ClickableByCodePreference
import timber.log.Timber

class StartComponentPreference : ClickableByCodePreference {
    private var strategy: ComponentStrategy? = null

    private var name: String? = null
    private var type: ComponentType? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        processAttrs(attrs)
        setStrategy()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        processAttrs(attrs)
        setStrategy()
    }

    private fun setStrategy() {
        // These local copies let the null checks smart-cast, which the mutable properties cannot
        // do.
        val type = type
        val name = name
        if (type == null || name == null) {
            Timber.w("No component name provided")
            return
        } else {
            strategy = when (type) {
                ComponentType.ACTIVITY -> ActivityStrategy(name)
                ComponentType.SERVICE -> DummyStrategy()
                ComponentType.BROADCAST_RECEIVER -> DummyStrategy()
                ComponentType.CONTENT_PROVIDER -> DummyStrategy()
            }
        }
    }

    override fun processAttrs(attrs: AttributeSet) {
        val attributesArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.StartComponentPreference,
            0,
            0
        )

        try {
            name = attributesArray.getString(0)
            // An absent type reads as 0, and unknown values also fall back to ACTIVITY (0 or 7
            // both give ACTIVITY), so giving only a name is enough to launch an activity.
            type = getComponentType(attributesArray.getInt(1, 0))
        } finally {
            Timber.w("No component name provided")
            attributesArray.recycle()
        }
    }

    override fun onCustomClick() {
        // If setStrategy returned early because the name or type was missing, strategy stays null
        // and a click does nothing.
        strategy?.startComponent(context)
    }

    private fun getComponentType(index: Int): ComponentType =
        when (index) {
            0 -> ComponentType.ACTIVITY
            1 -> ComponentType.SERVICE
            2 -> ComponentType.BROADCAST_RECEIVER
            3 -> ComponentType.CONTENT_PROVIDER
            else -> ComponentType.ACTIVITY
        }

    enum class ComponentType {
        ACTIVITY,
        SERVICE,
        BROADCAST_RECEIVER,
        CONTENT_PROVIDER
    }
}
