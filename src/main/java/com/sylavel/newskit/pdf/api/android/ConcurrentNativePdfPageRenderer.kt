/*
 * Adds nothing to the native base, so its renders run without any lock.
 */
package com.sylavel.newskit.pdf.api.android

import android.content.Context

open class ConcurrentNativePdfPageRenderer(ctx: Context) : BaseNativePdfPageRenderer(ctx)
