package com.quadator.connatixplayersdk;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public interface IMAExternalPayload {
   /**
    * Static field that gives the polymorphic serializer over all payload subtypes.
    */
   @NotNull
   IMAExternalPayloadCompanion Companion = IMAExternalPayloadCompanion.instance;

   String getPayloadType();
}
