/*
 * A settings preference chooses its click action from a logicType XML attribute. A value of 0
 * opens the preference center through OpenOneTrustScreenStrategy, and any other value installs a
 * no-op. Every constructor first injects dependencies, then sets logicType (from the attributes,
 * or DUMMY_LOGIC for the context-only constructor), and then builds the strategy once. Each click
 * runs that stored strategy.
 */
package com.wellarex.nypost.ui.settings.preferences.customlogicpreference

import android.content.Context
import android.util.AttributeSet
import com.news.screens.events.EventBus
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.R
import com.wellarex.nypost.ui.settings.preferences.ClickableByCodePreference
import javax.inject.Inject
import timber.log.Timber

class CustomLogicPreference : ClickableByCodePreference {
    @Inject
    lateinit var eventBus: EventBus
    private lateinit var strategy: CustomLogicStrategy

    private var logicType: CustomLogicType? = null

    /**
     * This constructor reads no attributes, so the dummy strategy is assigned here.
     */
    constructor(context: Context) : super(context) {
        val nypnkComponent = (context.applicationContext as? NYPostApp)?.nypnkComponent()

        // This must come before setStrategy, because the ONE_TRUST branch passes the injected
        // eventBus into the new strategy.
        nypnkComponent?.inject(this)

        logicType = CustomLogicType.DUMMY_LOGIC
        setStrategy()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val nypnkComponent = (context.applicationContext as? NYPostApp)?.nypnkComponent()

        nypnkComponent?.inject(this)

        processAttrs(attrs)
        setStrategy()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val nypnkComponent = (context.applicationContext as? NYPostApp)?.nypnkComponent()

        nypnkComponent?.inject(this)

        processAttrs(attrs)
        setStrategy()
    }

    private fun setStrategy() {
        // Every constructor sets logicType before calling this, and getLogicType never returns
        // null, so the early return only guards a null that processAttrs does not leave.
        val logicType = logicType ?: run {
            Timber.w("No component name provided")
            return
        }
        strategy = when (logicType) {
            CustomLogicType.ONE_TRUST -> OpenOneTrustScreenStrategy(context, eventBus)
            else -> object : CustomLogicStrategy {
                override fun run() {
                    Timber.d("Dummy Strategy. Doing nothing")
                }
            }
        }
    }

    override fun processAttrs(attrs: AttributeSet) {
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.CustomLogicPreference, 0, 0)) {
            try {
                // An absent logicType reads as 0, which maps to ONE_TRUST.
                logicType = getLogicType(getInt(R.styleable.CustomLogicPreference_logicType, 0))
            } finally {
                recycle()
            }
        }
    }

    override fun onCustomClick() {
        strategy.run()
    }

    /**
     * For example, 0 gives ONE_TRUST, while 1, 5 or -1 give DUMMY_LOGIC.
     */
    private fun getLogicType(index: Int): CustomLogicType =
        when (index) {
            0 -> CustomLogicType.ONE_TRUST
            else -> CustomLogicType.DUMMY_LOGIC
        }

    enum class CustomLogicType {
        ONE_TRUST,
        DUMMY_LOGIC
    }
}
