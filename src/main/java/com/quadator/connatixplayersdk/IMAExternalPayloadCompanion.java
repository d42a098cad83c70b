/*
 * Builds the polymorphic serializer for IMAExternalPayload. It picks a concrete subtype serializer
 * from the runtime class of a payload when writing, and from the recorded type name when reading.
 * The instance field gives callers one shared companion, but serializer() builds a new
 * SealedClassSerializer on every call.
 */
package com.quadator.connatixplayersdk;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

public final class IMAExternalPayloadCompanion {
   public static final IMAExternalPayloadCompanion instance = new IMAExternalPayloadCompanion();

   // Polymorphic serializer over every known payload subtype
   @NotNull
   public final KSerializer<IMAExternalPayload> serializer() {
      // The class array and the serializer array are paired by index: ImaErrorEvent goes with
      // ImaErrorEventSerializer, AdVolumeEvent with AdVolumeEventSerializer, and so on for all
      // eight. Adding a subtype therefore means adding to both arrays at the same position. A
      // payload whose class is not one of these eight cannot be handled by this serializer. The
      // first argument is the serial name of the base type, and no class annotations are passed.
      return (KSerializer)(new SealedClassSerializer("com.quadator.connatixplayersdk.internal.imasdk.models.IMAExternalPayload", Reflection.getOrCreateKotlinClass(IMAExternalPayload.class), new KClass[]{Reflection.getOrCreateKotlinClass(ImaErrorEvent.class), Reflection.getOrCreateKotlinClass(IMAExternalAdImpressionPayload.class), Reflection.getOrCreateKotlinClass(IMAExternalAdStatusPayload.class), Reflection.getOrCreateKotlinClass(IMAExternalAdMetricsPayload.class), Reflection.getOrCreateKotlinClass(AdInitEvent.class), Reflection.getOrCreateKotlinClass(AdLoadEvent.class), Reflection.getOrCreateKotlinClass(IMAExternalResizeAdPayload.class), Reflection.getOrCreateKotlinClass(AdVolumeEvent.class)}, new KSerializer[]{ImaErrorEventSerializer.instance, IMAExternalAdImpressionPayloadSerializer.INSTANCE, IMAExternalAdStatusPayloadSerializer.instance, IMAExternalAdMetricsPayloadSerializer.instance, AdInitEventSerializer.instance, AdLoadEventSerializer.instance, IMAExternalResizeAdPayloadSerializer.instance, AdVolumeEventSerializer.instance}, new Annotation[0]));
   }
}
