/*
 * Validates a TextStyle by checking its background color and then its text color with the
 * ColorString validator from the caller's map. verify checks the type, then runs the set-field
 * phase, which is empty for this class, and then the annotation phase. The first failing check
 * ends verification.
 */
package com.news.screens.models.styles;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class TextStyle_Verifier {
  /**
   * TextStyle has no fields that must be set before reading, so nothing is checked here.
   */
  private static final void verifyLateinitFields(TextStyle verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }

  private static final void verifyAnnotatedMembers(TextStyle verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    {
      java.lang.Class dedicatedValidatorClass = com.news.screens.repository.typeadapter.annotations.ColorString.class;
      // The map is keyed by annotation class, not field type, so one ColorString validator serves
      // both color members.
      FieldValidator validator = validatorMap.get(dedicatedValidatorClass);
      // A map without a ColorString entry fails on every TextStyle, even when both colors are
      // well-formed.
      if (validator == null) {
        throw new RuntimeException("no validator provided for " + com.news.screens.repository.typeadapter.annotations.ColorString.class.getName());
      }
      Object castedValue = verifiableObj.getBackgroundColor();
      // The outcome depends on the supplied validator. An exception here stops the textColor check
      // below.
      validator.validate(castedValue);
    }
    {
      java.lang.Class dedicatedValidatorClass = com.news.screens.repository.typeadapter.annotations.ColorString.class;
      FieldValidator validator = validatorMap.get(dedicatedValidatorClass);
      if (validator == null) {
        throw new RuntimeException("no validator provided for " + com.news.screens.repository.typeadapter.annotations.ColorString.class.getName());
      }
      Object castedValue = verifiableObj.getTextColor();
      validator.validate(castedValue);
    }
  }

  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    // Rejecting other Verifiable types here keeps the cast below from throwing ClassCastException.
    if (!(verifiableObj instanceof TextStyle)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of TextStyle");
    }
    TextStyle castedVerifiableObj = (TextStyle) verifiableObj;
    // The empty set-field phase still runs first to keep the same order as the other verifiers.
    verifyLateinitFields(castedVerifiableObj, validatorMap);
    verifyAnnotatedMembers(castedVerifiableObj, validatorMap);
  }
}
