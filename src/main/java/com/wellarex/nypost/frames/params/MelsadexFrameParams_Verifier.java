/*
 * Checks a MelsadexFrameParams against a caller-supplied map of validators keyed by annotation
 * class. verify rejects any other Verifiable type, runs the lateinit step, which does nothing
 * here, and then hands the background color to the validator registered under ColorString.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

/**
 * Class to validate MelsadexFrameParams class.
 */
public final class MelsadexFrameParams_Verifier  {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validations) {
    // A wrong type fails before the map is read, so it is reported even when the map holds no
    // validators at all.
    if (!(verifiableObj instanceof MelsadexFrameParams)) throw new IllegalArgumentException("expected verifiableObj as instance of MelsadexFrameParams");
    MelsadexFrameParams object = (MelsadexFrameParams) verifiableObj;
    verifyLateinitFields(object, validations);
    verifyAnnotatedMembers(object, validations);
  }

  private static void verifyLateinitFields(MelsadexFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
  }

  private static void verifyAnnotatedMembers(MelsadexFrameParams object,
      Map<Class<?>, ? extends FieldValidator> validations) {
    FieldValidator validator0 = validations.get(ColorString.class);
    if (validator0 == null) throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    validator0.validate(object.getBackgroundColor());
  }
}
