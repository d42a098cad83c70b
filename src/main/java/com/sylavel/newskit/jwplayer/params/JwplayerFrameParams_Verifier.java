/*
 * Validates a JwplayerFrameParams in two steps after an instanceof guard that rejects other types
 * and null. First it reads videos through its getter. Then it looks up the validator registered
 * under the ColorString annotation class and runs it on backgroundColor. Callers must put a
 * ColorString entry in the map, or verification fails with a RuntimeException before any colour is
 * checked.
 */
package com.sylavel.newskit.jwplayer.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Verifier for {@link JwplayerFrameParams}.
 */
public final class JwplayerFrameParams_Verifier {
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final void verify(final Verifiable verifiableObj,
      final Map<Class<?>, ? extends FieldValidator> validatorsProvider) {
    if (!(verifiableObj instanceof JwplayerFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of JwplayerFrameParams");
    }
    JwplayerFrameParams object = (JwplayerFrameParams) verifiableObj;
    verifyLateinitFields(object, validatorsProvider);
    verifyAnnotatedMembers(object, validatorsProvider);
  }

  private static void verifyLateinitFields(final JwplayerFrameParams object,
      final Map<Class<?>, ? extends FieldValidator> validatorsProvider) {
    // The value is read only for the getter call; it is never used.
    Object videos = object.getVideos();
  }

  private static void verifyAnnotatedMembers(final JwplayerFrameParams object,
      final Map<Class<?>, ? extends FieldValidator> validatorsProvider) {
    // The map is looked up by the annotation's class object. An absent key and a key mapped to
    // null both give null here and end in the exception below.
    FieldValidator ColorStringValidator = validatorsProvider.get(ColorString.class);
    if (ColorStringValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    // What counts as a valid colour, and how a bad one is reported, is left to the validator.
    ColorStringValidator.validate(object.getBackgroundColor());
  }
}
