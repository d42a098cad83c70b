/*
 * Verifies a ConnatixFrameParams object: after confirming the type, verify runs the lateinit step,
 * which reads nothing, then asks the ColorString validator from the supplied map to validate
 * getBackgroundColor.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ConnatixFrameParams_Verifier {
  /**
   * A null map gets past the lateinit step and fails at map.get with NullPointerException.
   */
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> map) {
    if (!(verifiable instanceof ConnatixFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ConnatixFrameParams");
    } else {
      ConnatixFrameParams params = (ConnatixFrameParams)verifiable;
      verifyLateinitFields(params, map);
      verifyAnnotatedMembers(params, map);
    }
  }

  private static void verifyAnnotatedMembers(ConnatixFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
    FieldValidator validator = map.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    } else {
      // Only the background color is handed to a validator; no other property of the params is
      // checked.
      validator.validate(params.getBackgroundColor());
    }
  }

  private static void verifyLateinitFields(ConnatixFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
  }
}
