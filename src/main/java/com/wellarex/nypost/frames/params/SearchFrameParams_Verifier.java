/*
 * Validates a SearchFrameParams instance: verify confirms the runtime type, runs a lateinit step
 * with an empty body, and then looks up the ColorString validator in the supplied map and applies
 * it to the background color.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Class to validate SearchFrameParams class.
 */
public final class SearchFrameParams_Verifier  {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validations) {
    if (!(verifiableObj instanceof SearchFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of SearchFrameParams");
    SearchFrameParams object = (SearchFrameParams) verifiableObj;
    verifyLateinitFields(object, validations);
    verifyAnnotatedMembers(object, validations);
  }

  private static void verifyLateinitFields(SearchFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
  }

  private static void verifyAnnotatedMembers(SearchFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
    FieldValidator validator0 = validations.get(ColorString.class);
    // The lookup is keyed by the annotation class, so a map built for other annotations still
    // fails here unless it also holds a ColorString entry.
    if (validator0 == null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    validator0.validate(object.getBackgroundColor());
  }
}
