/*
 * Validates an InlineArticleParams object: verify rejects other types, runs a lateinit step with
 * no checks, then has the ColorString validator from the map validate the background color.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class InlineArticleParams_Verifier {
  /**
   * The type test comes first, so a mismatched object never reaches the cast and no
   * ClassCastException can occur here.
   */
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> map) {
    if (!(verifiable instanceof InlineArticleParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of InlineArticleParams");
    } else {
      InlineArticleParams params = (InlineArticleParams)verifiable;
      verifyLateinitFields(params, map);
      verifyAnnotatedMembers(params, map);
    }
  }

  private static void verifyAnnotatedMembers(InlineArticleParams params, Map<Class<?>, ? extends FieldValidator> map) {
    FieldValidator validator = map.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    } else {
      // Any exception thrown by validate passes up through verify unchanged.
      validator.validate(params.getBackgroundColor());
    }
  }

  private static void verifyLateinitFields(InlineArticleParams params, Map<Class<?>, ? extends FieldValidator> map) {
  }
}
