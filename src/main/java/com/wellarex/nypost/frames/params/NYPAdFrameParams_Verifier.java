/*
 * Checks an NYPAdFrameParams object: verify rejects other types, runs the lateinit step, which
 * checks nothing, then validates the background color with the FieldValidator the map holds under
 * ColorString.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class NYPAdFrameParams_Verifier {
  /**
   * Both helpers get the same params and map; only verifyAnnotatedMembers reads either.
   */
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> map) {
    if (!(verifiable instanceof NYPAdFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of NYPAdFrameParams");
    } else {
      NYPAdFrameParams params = (NYPAdFrameParams)verifiable;
      verifyLateinitFields(params, map);
      verifyAnnotatedMembers(params, map);
    }
  }

  private static void verifyAnnotatedMembers(NYPAdFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
    FieldValidator validator = map.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    } else {
      // The color is read from the params only at this point, after the validator lookup succeeds.
      validator.validate(params.getBackgroundColor());
    }
  }

  private static void verifyLateinitFields(NYPAdFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
  }
}
