/*
 * Supplies the serializer for IMAExternalResizeAdPayload values by returning the static
 * IMAExternalResizeAdPayloadSerializer.instance.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SubtitleCompanion {
   @NotNull
   public final KSerializer<IMAExternalResizeAdPayload> serializer() {
      return IMAExternalResizeAdPayloadSerializer.instance;
   }
}
