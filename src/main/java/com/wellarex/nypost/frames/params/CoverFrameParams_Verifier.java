/*
 * Checks that the object is a CoverFrameParams, then passes its background color to the
 * FieldValidator registered for the ColorString annotation; the lateinit step in between performs
 * no checks.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CoverFrameParams_Verifier {
  /**
   * The order is fixed: type test, lateinit step, then annotated members, so a wrong type fails
   * before the map is consulted at all.
   */
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> map) {
    if (!(verifiable instanceof CoverFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of CoverFrameParams");
    } else {
      CoverFrameParams params = (CoverFrameParams)verifiable;
      verifyLateinitFields(params, map);
      verifyAnnotatedMembers(params, map);
    }
  }

  private static void verifyAnnotatedMembers(CoverFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
    FieldValidator validator = map.get(ColorString.class);
    // A missing ColorString validator is treated as a setup error and stops verification.
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    } else {
      validator.validate(params.getBackgroundColor());
    }
  }

  private static void verifyLateinitFields(CoverFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
  }
}
