/*
 * Supplies the serializer for AdLoadEvent values by returning the static
 * AdLoadEventSerializer.instance on every call.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SealedCompanion {
   @NotNull
   public final KSerializer<AdLoadEvent> serializer() {
      return AdLoadEventSerializer.instance;
   }
}
