/*
 * Empty Dagger module interface with no bindings declared here.
 */
package com.sylavel.newskit.pdf.di

import dagger.Module

@Module
interface PdfModule
