/*
 * Lets a holder hand out the PDF subcomponent builder, type arguments open.
 */
package com.sylavel.newskit.pdf.di

interface HasPdfSubcomponentBuilder {
  fun pdfSubcomponentBuilder(): PdfSubcomponent.Builder<*, *>
}
