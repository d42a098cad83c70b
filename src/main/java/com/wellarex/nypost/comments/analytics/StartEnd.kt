/*
 * Phase of a sign-on flow: started or finished.
 */
package com.wellarex.nypost.comments.analytics

enum class StartEnd {
    START,
    END
}
