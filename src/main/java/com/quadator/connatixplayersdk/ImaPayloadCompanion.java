/*
 * Supplies the serializer for AdInitEvent values by returning the static
 * AdInitEventSerializer.instance on every call.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ImaPayloadCompanion {
   @NotNull
   public final KSerializer<AdInitEvent> serializer() {
      return AdInitEventSerializer.instance;
   }
}
