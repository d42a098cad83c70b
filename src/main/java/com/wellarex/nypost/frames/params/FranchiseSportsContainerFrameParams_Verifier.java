/*
 * Verifies a FranchiseSportsContainerFrameParams object after a type test: the lateinit step has
 * no checks, and the annotated-member step validates getBackgroundColor with the map's ColorString
 * validator. An IllegalArgumentException signals a wrong or null object; a RuntimeException
 * signals a map without that validator.
 */
package com.wellarex.nypost.frames.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class FranchiseSportsContainerFrameParams_Verifier {
  public static final void verify(Verifiable verifiable, Map<Class<?>, ? extends FieldValidator> map) {
    if (!(verifiable instanceof FranchiseSportsContainerFrameParams)) {
      throw new IllegalArgumentException("expected verifiableObj as instance of FranchiseSportsContainerFrameParams");
    } else {
      FranchiseSportsContainerFrameParams params = (FranchiseSportsContainerFrameParams)verifiable;
      verifyLateinitFields(params, map);
      verifyAnnotatedMembers(params, map);
    }
  }

  /**
   * Looks the validator up on every call rather than caching it, so each call uses the map it was
   * given.
   */
  private static void verifyAnnotatedMembers(FranchiseSportsContainerFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
    FieldValidator validator = map.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException("no validator provided for com.news.screens.repository.typeadapter.annotations.ColorString");
    } else {
      validator.validate(params.getBackgroundColor());
    }
  }

  private static void verifyLateinitFields(FranchiseSportsContainerFrameParams params, Map<Class<?>, ? extends FieldValidator> map) {
  }
}
