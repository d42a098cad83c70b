package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Validates a NYPHoroscopeFrameParams. The last step always throws, so verify never returns
 * normally for this type.
 */
public final class NYPHoroscopeFrameParams_Verifier {
  @SuppressWarnings("unchecked")
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    if (!(verifiableObj instanceof NYPHoroscopeFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NYPHoroscopeFrameParams");
    }
    NYPHoroscopeFrameParams obj = (NYPHoroscopeFrameParams)verifiableObj;

    verifyLateinitFields(obj, baseValidators);

    verifyAnnotatedMembers(obj, baseValidators);

    // Runs after the other checks, so a missing validator or a rejected color is reported before
    // the serializability error.
    throwIfNonSerializable(obj, baseValidators);
  }

  @SuppressWarnings("unchecked")
  private static void verifyAnnotatedMembers(NYPHoroscopeFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    // The ColorString entry is assumed to accept a String, and the cast is unchecked.
    FieldValidator<String> backgroundColorValidator = (FieldValidator<String>)baseValidators.get(ColorString.class);
    if (backgroundColorValidator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    }
    backgroundColorValidator.validate(obj.getBackgroundColor());

  }

  /**
   * Probes no fields, so this step cannot throw.
   */
  private static void verifyLateinitFields(NYPHoroscopeFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {

  }
  /**
   * Always throws. The message lists the fields recorded as not serializable: the divider inside
   * title, birthday, and horoscopes.
   */
  private static void throwIfNonSerializable(NYPHoroscopeFrameParams obj,
      Map<Class<?>, ? extends FieldValidator> baseValidators) {
    throw new RuntimeException("Verifiable of type " + obj.getClass().getCanonicalName() + " marked as Serializable contains non-serializable fields:\nField: com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.HoroscopeText.divider (com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.HoroscopeDivider)\nFound in:\n\tcom.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.title (com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.HoroscopeText)\n\t|- com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams (com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams)\n\nField: com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.birthday (com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.Birthday)\nFound in:\n\tcom.wellarex.nypost.frames.params.NYPHoroscopeFrameParams (com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams)\n\nField: com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.horoscopes (com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams.Horoscopes)\nFound in:\n\tcom.wellarex.nypost.frames.params.NYPHoroscopeFrameParams (com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams)\n");
  }
}
