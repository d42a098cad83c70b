/*
 * Brand setup for this build: the rebirth intent opens NYPMainActivity, while init and the PDF
 * download worker hook do nothing.
 */
package com.wellarex.nypost.utils

import android.content.Context
import android.content.Intent
import com.wellarex.nypost.repositories.NYPTheaterRepository
import com.wellarex.nypost.ui.NYPMainActivity

class BrandConfigurationImpl : BrandConfiguration {
    override fun rebirthIntent(context: Context): Intent = Intent(context, NYPMainActivity::class.java)
    override fun init(theaterRepository: NYPTheaterRepository) {

    }

    override fun loadPdfDownloadWorker(context: Context, issueId: String) {
    }
}
