/*
 * Binds the PDF intent helper and page renderer in PdfScope by delegating to the
 * PdfDynamicProvider set on this module, so each is made once per subcomponent.
 * PdfSubcomponent.Builder.build sets that provider right after building the component.
 */
package com.sylavel.newskit.pdf.di

import com.news.screens.di.app.DynamicProviderModule
import com.sylavel.newskit.pdf.api.PdfIntentHelper
import com.sylavel.newskit.pdf.api.PdfPageRenderer
import dagger.Module
import dagger.Provides

@Module
class PdfDynamicProviderModule : DynamicProviderModule<PdfDynamicProvider>() {

    @Provides
    @PdfScope
    fun providesPdfIntentHelper(): PdfIntentHelper =
        dynamicProviderOrThrow.providesPdfIntentHelper()

    @Provides
    @PdfScope
    fun providesPdfPageRenderer(): PdfPageRenderer =
        dynamicProviderOrThrow.providesPdfPageRenderer()
}
