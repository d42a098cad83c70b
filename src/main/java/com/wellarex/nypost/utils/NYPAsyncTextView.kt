/*
 * TextView that caps its line count at what its height can show, combined with any maximum set on
 * the styled Text it was given. Every text change flags a resize and recalculates, either at once
 * when layout is settled or otherwise in a one-shot layout listener. onLayout reruns the
 * calculation once after a bounds change while the flag is set.
 */
package com.wellarex.nypost.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.news.screens.models.styles.Text
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.util.styles.TextStyleHelper
import timber.log.Timber
import java.util.concurrent.Executor

class NYPAsyncTextView (context: Context, attrs: AttributeSet?) : AsyncTextView(context, attrs) {
    private var currentText: Text? = null
    private val TAG = NYPAsyncTextView::class.java.simpleName

    /**
     * Set by every text change and cleared in onLayout after one recalculation on a changed
     * layout.
     */
    private var mNeedsRezise = false

    // Keeps the text so its max number of lines can be applied after layout.
    override fun setTextAsync(
            text: Text?,
            textStyleHelper: TextStyleHelper?,
            scale: Float,
            executor: Executor?,
            colorStyles: Map<*, *>?) {
        super.setTextAsync(text, textStyleHelper, scale, executor, colorStyles)
        // Must be set before recalculateMaxLines, which reads its maxNumberOfLines.
        this.currentText = text
        recalculateMaxLines()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        mNeedsRezise = true
        recalculateMaxLines()
    }

    private fun recalculateMaxLines() {
        // Height cannot be relied on before layout finishes, so the calculation waits for the next
        // layout change.
        if (!isLaidOut || isLayoutRequested) {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int) {
                    // Removed first so the listener runs for a single layout only.
                    view.removeOnLayoutChangeListener(this)


                    val paramsMaxLines = currentText?.maxNumberOfLines ?: -1
                    // Lines that fit, allowing 10% spacing per line: height 100 and lineHeight 20
                    // give 100 / 22 = 4.5, truncated to 4.
                    val calculatedMaxLines = (height / (lineHeight.toFloat() * 1.1f)).toInt()

                    (this@NYPAsyncTextView
                            .takeIf { paramsMaxLines > 0 && calculatedMaxLines > 0 }
                            ?.let { if (paramsMaxLines < calculatedMaxLines) paramsMaxLines else calculatedMaxLines }
                            ?: calculatedMaxLines
                            .takeIf { it > 0 }
                            ?: 1
                            )
                            .let {
                                // The chosen count is the smaller of the two when both are
                                // positive, else calculatedMaxLines if positive, else 1: params 3
                                // with calculated 4 gives 3, params -1 gives 4, and a zero height
                                // gives 1.
                                isSingleLine = it == 1
                                maxLines = it

                                Timber.tag(TAG).d("TextView recalculated " +
                                        "MaxLines=${this@NYPAsyncTextView.maxLines} / " +
                                        "paramsMaxLines=$paramsMaxLines / " +
                                        "calculatedMaxLines=$calculatedMaxLines"
                                )
                            }

                }
            })
        } else {
            // Same calculation, run at once because the view is already laid out.
            val paramsMaxLines = currentText?.maxNumberOfLines ?: -1
            val calculatedMaxLines = (height / (lineHeight.toFloat() * 1.1f)).toInt()

            (this@NYPAsyncTextView
                    .takeIf { paramsMaxLines > 0 && calculatedMaxLines > 0 }
                    ?.let { if (paramsMaxLines < calculatedMaxLines) paramsMaxLines else calculatedMaxLines }
                    ?: calculatedMaxLines
                    .takeIf { it > 0 }
                    ?: 1
                    )
                    .let {
                        isSingleLine = it == 1
                        maxLines = it

                        Timber.tag(TAG).d("TextView recalculated " +
                                "MaxLines=${this@NYPAsyncTextView.maxLines} / " +
                                "paramsMaxLines=$paramsMaxLines / " +
                                "calculatedMaxLines=$calculatedMaxLines"
                        )
                    }
        }
    }

    override fun onTextChanged(
            text: CharSequence?,
            start: Int,
            lengthBefore: Int,
            lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        mNeedsRezise = true
        recalculateMaxLines()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Only a layout that changed bounds after a text change recomputes, so ordinary relayouts
        // skip the work.
        if (changed && mNeedsRezise) {
            recalculateMaxLines()
            mNeedsRezise = false
        }
    }

    companion object
}
