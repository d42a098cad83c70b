/*
 * Validates a SendToNewsParams instance: verify checks the runtime type and casts, calls an empty
 * lateinit step, and then applies the validator registered under ColorString to the background
 * color read from the object.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Class to validate SendToNewsParams class.
 */
public final class SendToNewsParams_Verifier  {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validations) {
    // Any Verifiable of another class is rejected with IllegalArgumentException, and so is null,
    // because instanceof is false for a null reference.
    if (!(verifiableObj instanceof SendToNewsParams)) throw new IllegalArgumentException("expected verifiableObj as instance of SendToNewsParams");
    SendToNewsParams object = (SendToNewsParams) verifiableObj;
    verifyLateinitFields(object, validations);
    verifyAnnotatedMembers(object, validations);
  }

  private static void verifyLateinitFields(SendToNewsParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
  }

  private static void verifyAnnotatedMembers(SendToNewsParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
    FieldValidator validator0 = validations.get(ColorString.class);
    if (validator0 == null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    validator0.validate(object.getBackgroundColor());
  }
}
