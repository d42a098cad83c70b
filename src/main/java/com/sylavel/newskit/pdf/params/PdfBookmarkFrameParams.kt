/*
 * Subtype of PdfFrameParams for PDF bookmark frames that adds no fields.
 */
package com.sylavel.newskit.pdf.params

open class PdfBookmarkFrameParams : PdfFrameParams()
