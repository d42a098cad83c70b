/*
 * Dagger module whose provides methods return whatever the injected @NewsKit providers supply, and
 * subclasses may override either method to swap an implementation. The two provider fields are
 * filled only by setter injection.
 */
package com.sylavel.newskit.pdf.di

import com.sylavel.newskit.pdf.api.PdfIntentHelper
import com.sylavel.newskit.pdf.api.PdfPageRenderer
import dagger.Module
import dagger.Provides
import javax.inject.Inject
import javax.inject.Provider

@Suppress("UNUSED")
@Module
open class PdfDynamicProvider protected constructor() {

    @setparam:NewsKit
    @set:Inject
    var defaultPdfIntentHelperProvider: Provider<PdfIntentHelper>? = null

    @setparam:NewsKit
    @set:Inject
    var defaultPdfPageRendererProvider: Provider<PdfPageRenderer>? = null

    @Provides
    open fun providesPdfIntentHelper(): PdfIntentHelper{
        // Both fields must be injected before either method runs, or the !! throws
        // NullPointerException.
        return defaultPdfIntentHelperProvider!!.get()
    }

    @Provides
    open fun providesPdfPageRenderer(): PdfPageRenderer {
        return defaultPdfPageRendererProvider!!.get()
    }
}
