/*
 * Supplies the serializer for LayoutData values by returning the static
 * LayoutDataSerializer.instance on every call.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LayoutCompanion {
   @NotNull
   public final KSerializer<LayoutData> serializer() {
      return LayoutDataSerializer.instance;
   }
}
