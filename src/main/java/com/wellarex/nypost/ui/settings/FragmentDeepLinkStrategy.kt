package com.wellarex.nypost.ui.settings

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.appsflyer.R
import com.wellarex.nypost.ui.deeplink.Deeplink
import com.wellarex.nypost.utils.FragmentUtils

/**
 * Handle deep links which are handled within the same activity by replacing the activity
 * content with a fragment through the activity fragment manager
 */
class FragmentDeepLinkStrategy(val deeplink: Deeplink,
                               private val context: Context) :
    DeeplinkStrategy {
  /**
   * Only an AppCompatActivity context has a support fragment manager; with any other context the
   * deep link is silently dropped.
   */
  override fun process() {
      val activity = context as? AppCompatActivity
      activity?.let {
        it.supportFragmentManager?.let {
          val fragment = FragmentUtils.getFragmentInstance(deeplink.target)
          // A target with no matching fragment does nothing; otherwise the fragment replaces the
          // content view and Back returns to the previous screen.
          fragment?.let {
              fragment ->

            it.beginTransaction()
                .replace(R.id.content, fragment)
                .addToBackStack(fragment.tag)
                .commit()
          }
        }
      }
  }

}
