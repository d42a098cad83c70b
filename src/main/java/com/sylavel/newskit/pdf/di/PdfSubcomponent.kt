/*
 * Dagger subcomponent in PdfScope that injects the PDF activity, frames and Glide adapter. Its
 * builder creates the PdfDynamicProviderModule itself, builds the component with it, then hands
 * the component's own PdfDynamicProvider back to that module. Scoped renderer and intent-helper
 * bindings therefore resolve through the component's provider.
 */
package com.sylavel.newskit.pdf.di

import com.sylavel.newskit.pdf.app.PdfActivity
import com.sylavel.newskit.pdf.frame.PdfBookmarkFrame
import com.sylavel.newskit.pdf.frame.PdfFrame
import com.sylavel.newskit.pdf.glide.GlidePdfPageRendererAdapter
import dagger.Subcomponent

@PdfScope
@Subcomponent(modules = [PdfDynamicProviderModule::class])
abstract class PdfSubcomponent {
  protected abstract fun dynamicProvider(): PdfDynamicProvider
  abstract fun inject(injected: PdfActivity.Injected)
  abstract fun inject(injected: PdfFrame.Injected)
  abstract fun inject(frame: PdfBookmarkFrame)
  abstract fun inject(injected: GlidePdfPageRendererAdapter.Injected)

  abstract class Builder<C: PdfSubcomponent, B: Builder<C, B>> {

    open fun build(): C{
      val providerModule = PdfDynamicProviderModule()
      // The module must be set before _build so the component is created with this exact instance.
      val component = setPdfDynamicProviderModule(providerModule)._build()
      // Must follow _build, since the provider only comes from the built component; nothing may
      // request a PdfScope binding before this line runs.
      providerModule.setDynamicProvider(component.dynamicProvider())
      return component
    }

    abstract fun _build(): C
    protected abstract fun setPdfDynamicProviderModule(module: PdfDynamicProviderModule): B
  }

  @Subcomponent.Builder
  abstract class DefaultBuilder : Builder<PdfSubcomponent, DefaultBuilder>()
}
