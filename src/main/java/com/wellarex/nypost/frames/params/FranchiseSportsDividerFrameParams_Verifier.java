/*
 * Checks a FranchiseSportsDividerFrameParams object: verify confirms the type and casts, the
 * lateinit step reads nothing, and the background color goes to the validator the map holds for
 * the ColorString annotation class.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FranchiseSportsDividerFrameParams_Verifier {
  /**
   * Returns normally only when the object has the right type, the ColorString validator exists and
   * that validator does not throw.
   */
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> map) {
    if (!(verifiable instanceof FranchiseSportsDividerFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of FranchiseSportsDividerFrameParams");
    } else {
      FranchiseSportsDividerFrameParams params = (FranchiseSportsDividerFrameParams)verifiable;
      verifyLateinitFields(params, map);
      verifyAnnotatedMembers(params, map);
    }
  }

  private static void verifyAnnotatedMembers(FranchiseSportsDividerFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
    FieldValidator validator = map.get(ColorString.class);
    // The exception message names the missing annotation by its full class name.
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    } else {
      validator.validate(params.getBackgroundColor());
    }
  }

  private static void verifyLateinitFields(FranchiseSportsDividerFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
  }
}
