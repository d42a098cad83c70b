/*
 * Validates a PersistedAudioFrameParams instance in a fixed order: verify checks the runtime type
 * and casts, calls a lateinit step whose body is empty, and then applies the validator stored
 * under ColorString to the background color.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Class to validate PersistedAudioFrameParams class.
 */
public final class PersistedAudioFrameParams_Verifier  {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validations) {
    if (!(verifiableObj instanceof PersistedAudioFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of PersistedAudioFrameParams");
    PersistedAudioFrameParams object = (PersistedAudioFrameParams) verifiableObj;
    verifyLateinitFields(object, validations);
    verifyAnnotatedMembers(object, validations);
  }

  private static void verifyLateinitFields(PersistedAudioFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
  }

  private static void verifyAnnotatedMembers(PersistedAudioFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
    FieldValidator validator0 = validations.get(ColorString.class);
    // A missing ColorString entry, or a key mapped to null, counts as a setup error and throws
    // before the background color is read, so validation cannot pass silently without a validator.
    if (validator0 == null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    validator0.validate(object.getBackgroundColor());
  }
}
