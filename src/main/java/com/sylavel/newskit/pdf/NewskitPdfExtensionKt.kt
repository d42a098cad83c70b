/*
 * Looks up the registered PDF extension (a subclass also matches) and returns its subcomponent.
 * first throws NoSuchElementException if no such extension is in the list.
 */
package com.sylavel.newskit.pdf

import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.pdf.di.PdfSubcomponent

fun NewsKitApplication.pdfSubcomponent(): PdfSubcomponent =
    newskitExtensions
        .first { it is NewskitPdfExtension }
        .let { (it as NewskitPdfExtension).getSubcomponent() }
