/*
 * Supplies the serializer for PlayspaceCustomizationSurrogate values by returning the static
 * PlayspaceCustomizationSurrogateSerializer.instance.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProgressCompanion {
   @NotNull
   public final KSerializer<PlayspaceCustomizationSurrogate> serializer() {
      return PlayspaceCustomizationSurrogateSerializer.instance;
   }
}
