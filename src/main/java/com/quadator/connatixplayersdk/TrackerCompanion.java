/*
 * Supplies the serializer for Tracker values by returning the static TrackerSerializer.instance on
 * every call.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TrackerCompanion {
   @NotNull
   public final KSerializer<Tracker> serializer() {
      return TrackerSerializer.instance;
   }
}
