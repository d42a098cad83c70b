/*
 * Dagger qualifier marking the default PDF bindings that PdfDynamicProvider receives.
 */
package com.sylavel.newskit.pdf.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
annotation class NewsKit
