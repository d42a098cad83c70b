package com.wellarex.nypost.frames

import com.sylavel.newskit.frame.FacebookFrame

/**
 * Container for the app's Facebook view holder factory, paired in the frame registry with the
 * library's FacebookFrame factory (as the scrolling gallery is); the class itself holds no state.
 */
class NYPFacebookFrame {

    /**
     * Makes the library's Facebook embed holders for the frames the app registers.
     */
    class ViewHolderFactory : FacebookFrame.ViewHolderFactory()
}
