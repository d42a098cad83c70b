/*
 * Replaces the underline decoration and the inflated layout of the library BylineFrame and keeps
 * its other behaviour. Factory creates NYPBylineFrame, and VHFactory inflates byline_frame into
 * the ViewHolder below. That ViewHolder's applyDecoration draws the underline as a bottom compound
 * drawable, sized from the text's laid-out lines.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.golmobile.nypost.R

import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.data.api.model.BylineFrameParams
import com.sylavel.newskit.frame.BylineFrame

import kotlin.math.roundToInt

class NYPBylineFrame(context: Context, params: BylineFrameParams) : BylineFrame(context, params) {

  class Factory : BylineFrame.Factory() {
    override fun make(context: Context, params: BylineFrameParams): NYPBylineFrame {
      return NYPBylineFrame(context, params)
    }
  }

  class ViewHolder(itemView: View) : BylineFrame.ViewHolder(itemView) {
    override fun applyDecoration(decoration: BylineFrameParams.UnderlineDecoration) {
      val layout = bylineTextView.layout
      val lineCount = layout.lineCount
      // With no laid-out lines there is nothing to measure, so no underline is set.
      if (lineCount <= 0) return

      var minLeft = Int.MAX_VALUE
      var maxWidth = Int.MIN_VALUE
      for (i in 0 until lineCount) {
        minLeft = minLeft.coerceAtMost(layout.getLineLeft(i).roundToInt())
        maxWidth = maxWidth.coerceAtLeast(layout.getLineWidth(i).roundToInt())
      }
      // The underline spans the widest line, starting at the leftmost line start shifted left by
      // half the unused width; for example, layout width 300 with lines at left 50, width 200 and
      // left 100, width 100 gives minLeft 50, maxWidth 200, rectLeft 0 and rectRight 200.
      val rectLeft = minLeft - (layout.width - maxWidth) / 2
      val rectRight = rectLeft + maxWidth

      val rect = Rect(rectLeft, 0, rectRight, itemView.context.dpToPx(decoration.thickness))
      // Falls back to white when no colour can be resolved from the decoration.
      val color = colorStyleHelper.obtainColor(decoration.color, decoration.colorID, colorStyles)
        ?: Color.WHITE
      val colorDrawable = ColorDrawable(color)
      colorDrawable.bounds = rect
      bylineTextView.setCompoundDrawablesRelative(null, null, null, colorDrawable)
    }
  }

  class VHFactory : BylineFrame.ViewHolderFactory() {
    override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String) =
      inflater.inflate(R.layout.byline_frame, parent, false).let { ViewHolder(it) }
  }
}
