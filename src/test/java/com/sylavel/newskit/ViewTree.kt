package com.sylavel.newskit

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The view and all its descendants, depth first. */
internal fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The texts of every TextView under [view]. */
internal fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

/** A holder of [holders] in a new host activity's content, bound to the frame [make] builds there, as a screen's list shows it. */
@Suppress("UNCHECKED_CAST")
internal fun frameInHost(holders: FrameViewHolderFactory<*>, make: (Activity) -> Frame<*>?): FrameViewHolder<Frame<*>> {
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val parent = FrameLayout(host).also { host.setContentView(it) }
    val frame = make(host)!!
    val holder = holders.makeViewHolder(LayoutInflater.from(host), parent, frame.getViewType()) as FrameViewHolder<Frame<*>>
    parent.addView(holder.itemView)
    holder.bind(frame)
    return holder
}

/** Runs the main looper until [condition] holds (at most ~10 s, as the theaters load over the stand-in). */
internal fun waitFor(condition: () -> Boolean) {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(100)
    }
}

/** Scrolls the screen's shown list one item at a time until [found] finds a view in it. */
internal fun scrollUntil(root: View, found: (RecyclerView) -> View?): View {
    waitFor { views(root).any { it is RecyclerView && it.isShown && (it.adapter?.itemCount ?: 0) > 1 } }
    val list = views(root).filterIsInstance<RecyclerView>().filter { it.isShown }.maxBy { it.adapter!!.itemCount }
    for (position in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(position)
        waitFor { true }
        found(list)?.let { return it }
    }
    error("not in the list")
}

/** Runs the suspend [block] off the main thread while the main looper runs (the services answer on it), at most 30 s. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
internal fun <T> call(block: suspend () -> T): T {
    val result = GlobalScope.async(Dispatchers.IO) { block() }
    val deadline = System.currentTimeMillis() + 30_000
    while (!result.isCompleted) {
        check(System.currentTimeMillis() < deadline) { "no answer within 30 s" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return runBlocking { result.await() }
}
