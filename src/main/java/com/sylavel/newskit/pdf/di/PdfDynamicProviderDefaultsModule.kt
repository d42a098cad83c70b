/*
 * Supplies the @NewsKit default PDF intent helper and page renderer, each built from the
 * Application, for PdfDynamicProvider to pick up through its setters.
 */
package com.sylavel.newskit.pdf.di

import android.app.Application
import android.os.Build
import com.sylavel.newskit.pdf.api.PdfIntentHelper
import com.sylavel.newskit.pdf.api.PdfIntentHelperImpl
import com.sylavel.newskit.pdf.api.PdfPageRenderer
import com.sylavel.newskit.pdf.api.android.ConcurrentNativePdfPageRenderer
import com.sylavel.newskit.pdf.api.android.ExclusiveNativePdfPageRenderer
import dagger.Module
import dagger.Provides

@Suppress("UNUSED")
@Module
class PdfDynamicProviderDefaultsModule {

    @Provides
    @NewsKit
    fun providesPdfIntentHelper(application: Application): PdfIntentHelper {
        return PdfIntentHelperImpl(application)
    }

    @Provides
    @NewsKit
    fun providesPdfPageRenderer(application: Application): PdfPageRenderer {
        // On API 25 (N_MR1) and newer the concurrent native renderer is used, and older devices
        // get the exclusive one, so the choice is fixed by the device's API level.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ConcurrentNativePdfPageRenderer(application)
        } else {
            ExclusiveNativePdfPageRenderer(application)
        }
    }

}
