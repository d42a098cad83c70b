/*
 * Plugs PDF support into the extension mechanism: it builds a PdfSubcomponent from the app's
 * component and registers the PDF frame and bookmark frame factories. initSubcomponent must run
 * before getSubcomponent. Until then the lateinit field is unset, and reading it throws
 * UninitializedPropertyAccessException.
 */
package com.sylavel.newskit.pdf

import com.news.screens.frames.FrameRegistry
import com.sylavel.newskit.di.app.NewsKitComponent
import com.sylavel.newskit.extensions.DINewskitExtension
import com.sylavel.newskit.pdf.di.HasPdfSubcomponentBuilder
import com.sylavel.newskit.pdf.di.PdfSubcomponent
import com.sylavel.newskit.pdf.frame.PdfBookmarkFrame
import com.sylavel.newskit.pdf.frame.PdfFrame

open class NewskitPdfExtension : DINewskitExtension<PdfSubcomponent> {

    private lateinit var _subcomponent: PdfSubcomponent

    override fun initSubcomponent(component: NewsKitComponent) {
        // The app component must also implement HasPdfSubcomponentBuilder, otherwise this cast
        // throws ClassCastException.
        _subcomponent = (component as HasPdfSubcomponentBuilder)
            .pdfSubcomponentBuilder()
            .build()
    }

    override fun registerFrames(registry: FrameRegistry) {
        // Calling super first keeps any frames the base extension registers.
        super.registerFrames(registry)

        registry.registerFrame(
            PdfFrame.Factory(),
            PdfFrame.ViewHolderFactory()
        )

        registry.registerFrame(
            PdfBookmarkFrame.Factory(),
            PdfBookmarkFrame.ViewHolderFactory()
        )
    }

    override fun getSubcomponent() = _subcomponent
}
