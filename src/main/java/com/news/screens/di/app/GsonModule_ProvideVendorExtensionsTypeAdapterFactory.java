/*
 * Supplies a ConcreteTypeRuntimeTypeAdapterFactory for some subtype of VendorExtensions. The
 * concrete subtype is itself injected as a Class object. get() resolves that Class from its
 * provider and passes it to GsonModule.provideVendorExtensionsTypeAdapter through the static
 * method of the same name, which rejects null. Which subclass is used therefore depends on the
 * component's binding for Class<? extends VendorExtensions>.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideVendorExtensionsTypeAdapterFactory implements Factory<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> {
  private final GsonModule module;

  /**
   * Provides a Class token, not a VendorExtensions instance.
   */
  private final Provider<Class<? extends VendorExtensions>> concreteVendorExtensionsClassProvider;

  public GsonModule_ProvideVendorExtensionsTypeAdapterFactory(GsonModule module,
      Provider<Class<? extends VendorExtensions>> concreteVendorExtensionsClassProvider) {
    this.module = module;
    this.concreteVendorExtensionsClassProvider = concreteVendorExtensionsClassProvider;
  }

  @Override
  public ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions> get() {
    return provideVendorExtensionsTypeAdapter(module, concreteVendorExtensionsClassProvider.get());
  }

  public static GsonModule_ProvideVendorExtensionsTypeAdapterFactory create(GsonModule module,
      Provider<Class<? extends VendorExtensions>> concreteVendorExtensionsClassProvider) {
    return new GsonModule_ProvideVendorExtensionsTypeAdapterFactory(module, concreteVendorExtensionsClassProvider);
  }

  public static ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions> provideVendorExtensionsTypeAdapter(
      GsonModule instance, Class<? extends VendorExtensions> concreteVendorExtensionsClass) {
    // Null from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVendorExtensionsTypeAdapter(concreteVendorExtensionsClass));
  }
}
