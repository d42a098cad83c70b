/*
 * Supplies the serializer for Story values by returning the static StorySerializer.instance.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StoryCompanion {
   @NotNull
   public final KSerializer<Story> serializer() {
      return StorySerializer.instance;
   }
}
