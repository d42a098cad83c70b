/*
 * Checks an AudioFrameParams: it rejects any other Verifiable type, then calls getMedia(), and
 * finally runs the ColorString validator over seven color getters.
 */
package com.sylavel.newskit.audio.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.lang.annotation.Annotation;
import java.util.Map;

public final class AudioFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> vMap) {
    if (!(verifiableObj instanceof AudioFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of AudioFrameParams");
    }
    AudioFrameParams frame = (AudioFrameParams)verifiableObj;
    // The getter check runs before the color checks, so a failure there stops verification before
    // any color is examined.
    verifyLateinitFields(frame, vMap);
    verifyAnnotatedMembers(frame, vMap);
  }

  private static void verifyLateinitFields(AudioFrameParams frame,
      Map<Class<?>, ? extends FieldValidator> vMap) {
    // Only the call matters; its result is discarded, so whatever check happens lives inside
    // getMedia().
    frame.getMedia();
  }

  @SuppressWarnings("unchecked")
  private static void verifyAnnotatedMembers(AudioFrameParams frame,
      Map<Class<?>, ? extends FieldValidator> vMap) {
    // The validator is looked up by the ColorString annotation class, not per field; if vMap has
    // no entry under that key, a RuntimeException is thrown before any color is validated, and
    // otherwise the same validator is applied to all seven values in turn.
    FieldValidator<String> validator = (FieldValidator<String>)vMap.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    validator.validate(frame.getBackgroundColor());
    validator.validate(frame.getControlsBackground());
    validator.validate(frame.getControlsIconColor());
    validator.validate(frame.getProgressIndicatorColor());
    validator.validate(frame.getTrackBackgroundColor());
    validator.validate(frame.getTrackProgressColor());
    validator.validate(frame.getTrackSecondaryProgressColor());
  }
}
