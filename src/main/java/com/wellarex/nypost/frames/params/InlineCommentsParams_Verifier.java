/*
 * Checks an InlineCommentsParams object in three ordered steps: an instanceof test, a lateinit
 * step that checks nothing, and validation of getBackgroundColor by the FieldValidator mapped to
 * the ColorString annotation class.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class InlineCommentsParams_Verifier {
  /**
   * The wildcard value type lets callers pass a map of any FieldValidator subtype; this code only
   * reads from it.
   */
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> map) {
    if (!(verifiable instanceof InlineCommentsParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of InlineCommentsParams");
    } else {
      InlineCommentsParams params = (InlineCommentsParams)verifiable;
      verifyLateinitFields(params, map);
      verifyAnnotatedMembers(params, map);
    }
  }

  private static void verifyAnnotatedMembers(InlineCommentsParams params, Map<Class<?>, ? extends FieldValidator> map) {
    // A null value stored for ColorString counts the same as no entry, because map.get returns
    // null in both cases.
    FieldValidator validator = map.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    } else {
      validator.validate(params.getBackgroundColor());
    }
  }

  private static void verifyLateinitFields(InlineCommentsParams params, Map<Class<?>, ? extends FieldValidator> map) {
  }
}
