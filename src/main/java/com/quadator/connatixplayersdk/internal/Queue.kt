/*
 * Generic first-in, first-out buffer backed by a mutable list.
 */
package com.quadator.connatixplayersdk.internal

class Queue<T> {
    private val queue = mutableListOf<T>()
    /**
     * Removes the head element; does nothing when empty.
     */
    fun dequeue(){
        if(queue.isNotEmpty()){
            queue.removeFirst()
        }
    }

    fun enqueue(element:T)
    {
        queue.add(element)
    }

    fun `first`(): T? =
        if (queue.isNotEmpty()) queue.firstOrNull() else null
}
