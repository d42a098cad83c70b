/*
 * Validates an EmptyBookmarksFrameParams object: verify casts after an instanceof test, runs an
 * empty lateinit step, then looks up the ColorString validator in the map and applies it to the
 * background color.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class EmptyBookmarksFrameParams_Verifier {
  /**
   * The map may hold validators for many annotations; this verifier reads only the ColorString
   * entry.
   */
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> map) {
    if (!(verifiable instanceof EmptyBookmarksFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of EmptyBookmarksFrameParams");
    } else {
      EmptyBookmarksFrameParams params = (EmptyBookmarksFrameParams)verifiable;
      verifyLateinitFields(params, map);
      verifyAnnotatedMembers(params, map);
    }
  }

  private static void verifyAnnotatedMembers(EmptyBookmarksFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
    FieldValidator validator = map.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    } else {
      // What the validator does with a null or malformed color decides the outcome; this code only
      // forwards the value.
      validator.validate(params.getBackgroundColor());
    }
  }

  private static void verifyLateinitFields(EmptyBookmarksFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
  }
}
