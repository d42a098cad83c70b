/*
 * Supplies the serializer for ElementsCustomizationSurrogate values by returning the static
 * ElementsCustomizationSurrogateSerializer.instance, not a new object.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConfigCompanion {
   @NotNull
   public final KSerializer<ElementsCustomizationSurrogate> serializer() {
      return ElementsCustomizationSurrogateSerializer.instance;
   }
}
