/*
 * Supplies the serializer for NonCriticalErrorPayload values by returning the static
 * NonCriticalErrorPayloadSerializer.instance.
 */
package com.quadator.connatixplayersdk;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ViewCompanion {
   @NotNull
   public final KSerializer<NonCriticalErrorPayload> serializer() {
      return NonCriticalErrorPayloadSerializer.instance;
   }
}
