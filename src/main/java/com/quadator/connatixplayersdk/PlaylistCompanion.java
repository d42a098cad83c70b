/*
 * Supplies the serializer for Playlist values by returning the static PlaylistSerializer.instance
 * on every call.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PlaylistCompanion {
   @NotNull
   public final KSerializer<Playlist> serializer() {
      return PlaylistSerializer.instance;
   }
}
