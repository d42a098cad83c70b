/*
 * Validates a CastBioFrameParams object: verify rejects any other type, runs the lateinit step,
 * which checks nothing here, and then passes getBackgroundColor to the validator stored in the map
 * under the ColorString annotation class.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CastBioFrameParams_Verifier {
  /**
   * A null verifiable also fails instanceof, so it raises IllegalArgumentException, not
   * NullPointerException.
   */
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> map) {
    if (!(verifiable instanceof CastBioFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of CastBioFrameParams");
    } else {
      CastBioFrameParams params = (CastBioFrameParams)verifiable;
      verifyLateinitFields(params, map);
      verifyAnnotatedMembers(params, map);
    }
  }

  private static void verifyAnnotatedMembers(CastBioFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
    FieldValidator validator = map.get(ColorString.class);
    // A map without a ColorString entry aborts the whole check here.
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    } else {
      validator.validate(params.getBackgroundColor());
    }
  }

  private static void verifyLateinitFields(CastBioFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
  }
}
