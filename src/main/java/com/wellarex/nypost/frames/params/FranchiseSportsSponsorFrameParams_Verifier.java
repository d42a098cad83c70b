/*
 * Validates a FranchiseSportsSponsorFrameParams object by type and then by background color, using
 * the FieldValidator stored under ColorString in the supplied map; the lateinit step run before it
 * performs no checks.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FranchiseSportsSponsorFrameParams_Verifier {
  /**
   * For example, a map holding only other annotation keys lets the type test pass and then throws
   * RuntimeException in verifyAnnotatedMembers.
   */
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> map) {
    if (!(verifiable instanceof FranchiseSportsSponsorFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of FranchiseSportsSponsorFrameParams");
    } else {
      FranchiseSportsSponsorFrameParams params = (FranchiseSportsSponsorFrameParams)verifiable;
      verifyLateinitFields(params, map);
      verifyAnnotatedMembers(params, map);
    }
  }

  private static void verifyAnnotatedMembers(FranchiseSportsSponsorFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
    FieldValidator validator = map.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    } else {
      validator.validate(params.getBackgroundColor());
    }
  }

  /**
   * Takes the params and the map but reads neither, so calling it has no effect.
   */
  private static void verifyLateinitFields(FranchiseSportsSponsorFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
  }
}
