/*
 * Supplies the serializer for ElementsSettingsData values by returning the static
 * ElementsSettingsDataSerializer.instance on every call.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ErrorCompanion {
   @NotNull
   public final KSerializer<ElementsSettingsData> serializer() {
      return ElementsSettingsDataSerializer.instance;
   }
}
