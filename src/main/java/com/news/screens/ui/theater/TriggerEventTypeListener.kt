package com.news.screens.ui.theater

import androidx.viewpager.widget.ViewPager
import java.util.LinkedList
import java.util.Queue

/**
 * Listening to see what caused the page to change and keeps track of the last event
 */
class TriggerEventTypeListener: ViewPager.SimpleOnPageChangeListener() {

    private val scrollEvents: Queue<Int> = LinkedList()

    var lastTriggerEventType = TriggerEventType.UNKNOWN
        private set

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // Idle ends a gesture, so its states are dropped and the next page change starts fresh.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            scrollEvents.clear()
        } else {
            scrollEvents.add(state)
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // we have a page, work out what trigger that this
        lastTriggerEventType = getTriggerActionFromScrollEvents()
        // Cleared so a later selection is not classified by states from this one.
        scrollEvents.clear()
    }
    private fun getTriggerActionFromScrollEvents(): TriggerEventType {
        // Any dragging state means a finger drag (SWIPE). Only settling, as from a smooth
        // setCurrentItem, gives TAP. With no states, as from a jump without scrolling, the result
        // is UNKNOWN.
        if (!scrollEvents.isEmpty()) {
            if (scrollEvents.contains(ViewPager.SCROLL_STATE_DRAGGING)) {
                return TriggerEventType.SWIPE
            } else {
                return TriggerEventType.TAP
            }
        }
        return TriggerEventType.UNKNOWN
    }

    enum class TriggerEventType {
        SWIPE,
        TAP,
        UNKNOWN
    }
}
