/*
 * Shows a long toast whose default view is replaced by a custom inflated layout. The layout gets a
 * rounded background and a text color that follow the app's dark-mode setting. The string-resource
 * overload resolves the text and then delegates to the CharSequence overload. A new background
 * drawable is built on every call, so toasts never share drawable state.
 */
package com.wellarex.nypost.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import br.com.golmobile.nypost.R

import com.news.screens.util.extensions.dpToPx
import com.wellarex.nypost.NYPostApp

abstract class NypToast protected constructor() : Toast(null) {
    companion object {
        fun showToast(context: Context, text: CharSequence) {
            val toast = makeText(context, text, LENGTH_LONG)

            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val toastView = inflater.inflate(R.layout.nyp_toast, null)
            val toastText = toastView.findViewById<TextView>(R.id.nyp_toast_text)
            val toastBackground = getToastBackground(context)

            // When the application context is not NYPostApp, or its helper is null, this is null
            // rather than false, and the light colors below are used.
            val isUiModeNight = (context.applicationContext as? NYPostApp)?.nypUiModeHelper?.isDarkModeOn()
            val (bgColor, textColor) = if (isUiModeNight == true) R.color.toast_background_color_dark to R.color.toast_text_color_dark
            else R.color.toast_background_color to R.color.toast_text_color

            toastBackground.setColor(ContextCompat.getColor(context, bgColor))
            toastView.background = toastBackground
            toastText.setTextColor(ContextCompat.getColor(context, textColor))
            toastText.text = text
            // Replacing the view must happen before show(), otherwise the toast would appear with
            // makeText's default layout.
            toast.view = toastView
            toast.show()
        }

        fun showToast(context: Context, @StringRes text: Int) {
            showToast(context, context.getString(text))
        }

        private fun getToastBackground(context: Context): GradientDrawable {
            val roundedDrawable = GradientDrawable()
            val cornerRadiusPx = context.dpToPx(22).toFloat()

            roundedDrawable.shape = GradientDrawable.RECTANGLE
            // The eight entries are x/y radius pairs for the top-left, top-right, bottom-right and
            // bottom-left corners; all are equal, so every corner rounds alike.
            roundedDrawable.cornerRadii = floatArrayOf(
                cornerRadiusPx,
                cornerRadiusPx,
                cornerRadiusPx,
                cornerRadiusPx,
                cornerRadiusPx,
                cornerRadiusPx,
                cornerRadiusPx,
                cornerRadiusPx
            )

            return roundedDrawable
        }
    }
}
