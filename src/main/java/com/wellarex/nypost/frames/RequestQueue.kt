/*
 * Tracks which items are currently started. enqueueFrames pauses and drops every tracked item,
 * then starts and tracks the new items that implement RequestEnQueue and report state 1.
 * removeFrames pauses and untracks the given items. Both lock on the list.
 */
package com.wellarex.nypost.frames

class RequestQueue {

    private val enQueueList = mutableListOf<RequestEnQueue>()
    var screenTriggerEventType = -1
    fun enqueueFrames(frames: List<Any?>) {
        // An empty list returns early, so the items already tracked keep running.
        if (frames.isEmpty()) {
            return
        }
        synchronized(enQueueList) {
            enQueueList.forEach { it.pause() }
            enQueueList.clear()
            enQueueList.addAll(frames.asSequence()
                .filterIsInstance<RequestEnQueue>()
                .filter { it.getState() == 1 }
                .onEach { it.start() })
        }
    }
    fun removeFrames(framesToRemove: List<Any?>?) {
        if (framesToRemove.isNullOrEmpty()) {
            return
        }
        synchronized(enQueueList) {
            val removeFrames = framesToRemove.filterNotNull().filterIsInstance<RequestEnQueue>().toSet()

            val queuedFrameToRemove = enQueueList.filter { removeFrames.contains(it) }
            queuedFrameToRemove.forEach { it.pause() }

            enQueueList.removeAll(queuedFrameToRemove)
        }
    }
}
