/*
 * Supplies the email address from the current OWUserStatusHelper user status.
 */
package com.wellarex.nypost.marketing.aqfer

import com.wellarex.nypost.comments.ui.OWUserStatusHelper

class EmailGetter: Getter() {

    override suspend fun getData(): Any? {
        return OWUserStatusHelper.getUserStatus().emailAddress
    }
}
