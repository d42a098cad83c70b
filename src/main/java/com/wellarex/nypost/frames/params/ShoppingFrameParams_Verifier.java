/*
 * Validates a ShoppingFrameParams instance: verify confirms the runtime type, runs a lateinit step
 * that does nothing for this type, and then hands the background color to the validator stored
 * under ColorString in the supplied map.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Class to validate ShoppingFrameParams class.
 */
public final class ShoppingFrameParams_Verifier  {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validations) {
    if (!(verifiableObj instanceof ShoppingFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of ShoppingFrameParams");
    ShoppingFrameParams object = (ShoppingFrameParams) verifiableObj;
    verifyLateinitFields(object, validations);
    verifyAnnotatedMembers(object, validations);
  }

  private static void verifyLateinitFields(ShoppingFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
  }

  private static void verifyAnnotatedMembers(ShoppingFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
    FieldValidator validator0 = validations.get(ColorString.class);
    if (validator0 == null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    // The color is forwarded as is, with no null check here, so how a null or malformed value is
    // treated rests entirely with the validator.
    validator0.validate(object.getBackgroundColor());
  }
}
