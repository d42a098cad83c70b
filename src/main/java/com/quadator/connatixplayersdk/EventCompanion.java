/*
 * Supplies the serializer for AdVolumeEvent values by returning the static
 * AdVolumeEventSerializer.instance on every call.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EventCompanion {
   @NotNull
   public final KSerializer<AdVolumeEvent> serializer() {
      return AdVolumeEventSerializer.instance;
   }
}
