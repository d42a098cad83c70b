package com.wellarex.nypost.utils

import android.content.Context
import android.content.Intent
import com.wellarex.nypost.repositories.NYPTheaterRepository

interface BrandConfiguration {
    /** Change the rebirth intent depending on the brand */
    fun rebirthIntent(context: Context): Intent

    /**
     * Called with the theater repository for any brand-specific setup.
     */
    fun init(theaterRepository: NYPTheaterRepository)

    /** Schedule downloaded pdfs worker */
    fun loadPdfDownloadWorker(context: Context, issueId: String)
}
