/*
 * Validates a WCEventCardFrameParams instance: after a type check and cast, verify calls an empty
 * lateinit step and then applies the validator registered for the ColorString annotation to the
 * background color read from the object.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Class to validate WCEventCardFrameParams class.
 */
public final class WCEventCardFrameParams_Verifier  {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validations) {
    if (!(verifiableObj instanceof WCEventCardFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of WCEventCardFrameParams");
    WCEventCardFrameParams object = (WCEventCardFrameParams) verifiableObj;
    verifyLateinitFields(object, validations);
    verifyAnnotatedMembers(object, validations);
  }

  private static void verifyLateinitFields(WCEventCardFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
  }

  private static void verifyAnnotatedMembers(WCEventCardFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
    FieldValidator validator0 = validations.get(ColorString.class);
    if (validator0 == null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    // The object's background color is read only after a validator has been found, so a missing
    // map entry never triggers the getter.
    validator0.validate(object.getBackgroundColor());
  }
}
