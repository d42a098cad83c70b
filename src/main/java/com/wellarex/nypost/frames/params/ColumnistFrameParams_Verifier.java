/*
 * Checks a ColumnistFrameParams object in two steps after a type test: a lateinit step with no
 * checks, then validation of its background color by whichever FieldValidator the map holds for
 * the ColorString annotation class.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ColumnistFrameParams_Verifier {
  /**
   * Exceptions from the type test, the missing-validator case or the validator itself all reach
   * the caller, because nothing here catches them.
   */
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> map) {
    if (!(verifiable instanceof ColumnistFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ColumnistFrameParams");
    } else {
      ColumnistFrameParams params = (ColumnistFrameParams)verifiable;
      verifyLateinitFields(params, map);
      verifyAnnotatedMembers(params, map);
    }
  }

  /**
   * The lookup uses the annotation class as the key, not the type of the field.
   */
  private static void verifyAnnotatedMembers(ColumnistFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
    FieldValidator validator = map.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    } else {
      validator.validate(params.getBackgroundColor());
    }
  }

  private static void verifyLateinitFields(ColumnistFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
  }
}
