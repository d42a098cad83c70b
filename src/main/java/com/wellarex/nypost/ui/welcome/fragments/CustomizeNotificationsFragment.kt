/*
 * Customize-alerts onboarding screen. It pre-subscribes the first tag, uses the choose_your_alerts
 * string as its title, and on continue reports screen 2 with action 0; the host activity answers
 * by showing the getting-around screen. After the first layout pass it shows the gradient view
 * only when the tag list is taller than its scroll container.
 */
package com.wellarex.nypost.ui.welcome.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.fragment.app.Fragment

import br.com.golmobile.nypost.R

import com.wellarex.nypost.NYPostApp

class CustomizeNotificationsFragment : AbsNotificationsFragment() {

    override val addFirstTag: Boolean = true

    override fun inject() {
        (requireContext().applicationContext as NYPostApp).nypSubComponents().flavorSubComponent.inject(this)
    }

    override val titleText: String
        get() = requireContext().getString(R.string.choose_your_alerts)
    override val continueScreen: Int = 2
    override val continueAction: Int = 0

    companion object {
        fun newInstance(): Fragment {
            return CustomizeNotificationsFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInitialGradientVisibility()
    }

    private fun setInitialGradientVisibility() {
        val scrollView = getScrollingContainer()
        scrollView?.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // A negative difference means the content overflows. For example, a 600 px
                    // container holding a 900 px child gives -300, so the gradient is VISIBLE; a
                    // 400 px child gives 200, so it is GONE.
                    val hasScroll = ((scrollView.measuredHeight -
                            scrollView.getChildAt(0).height) < 0)

                    getGradientView().visibility = if (hasScroll) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // The listener removes itself, so the check runs on the first layout pass
                    // only; later size changes do not update the gradient.
                    scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }
}
