/*
 * Supplies the serializer for StoryMetadata values by returning the static
 * StoryMetadataSerializer.instance on every call.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StoryMetadataCompanion {
   @NotNull
   public final KSerializer<StoryMetadata> serializer() {
      return StoryMetadataSerializer.instance;
   }
}
