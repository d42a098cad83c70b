/*
 * Supplies the serializer for Media values by returning the static MediaSerializer.instance.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MediaCompanion {
   @NotNull
   public final KSerializer<Media> serializer() {
      return MediaSerializer.instance;
   }
}
