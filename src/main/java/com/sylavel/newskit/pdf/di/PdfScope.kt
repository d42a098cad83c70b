/*
 * Dagger scope keeping one instance per PdfSubcomponent for marked bindings.
 */
package com.sylavel.newskit.pdf.di

import javax.inject.Scope

@Scope
@MustBeDocumented
annotation class PdfScope
