/*
 * Base for gallery pages that build their views on demand. getView inflates only while no view is
 * set, and destroyView drops the view so that the next getView builds a new one. The Context is
 * held weakly and may become null.
 */
package com.wellarex.nypost.ui.gallery.models

import android.content.Context
import android.view.View
import java.lang.ref.WeakReference

abstract class GalleryItem(ctx: Context) {

    private val ctxRef: WeakReference<Context> = WeakReference(ctx)

    protected val context: Context?
        get() = this.ctxRef.get()

    private var view: View? = null

    abstract val caption: String?

    abstract val credit: String?

    abstract fun inflateView()

    fun setView(view: View?) {
        this.view = view
    }

    fun getView(): View? {
        if (this.view == null) {
            this.inflateView()
        }
        return this.view
    }

    fun destroyView() {
        this.view = null
        this.destroyViewImpl()
    }

    protected abstract fun destroyViewImpl()
}
