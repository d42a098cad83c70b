/*
 * Ties the PDF subcomponent and its Builder to this app's own types, under PdfScope.
 */
package com.wellarex.nypost.di.nkPdf;

import com.sylavel.newskit.pdf.di.PdfScope;
import com.sylavel.newskit.pdf.di.PdfSubcomponent;

@PdfScope
public abstract class NypPdfSubcomponent extends PdfSubcomponent {
    public static abstract class Builder extends PdfSubcomponent.Builder<NypPdfSubcomponent, Builder> {}
}
