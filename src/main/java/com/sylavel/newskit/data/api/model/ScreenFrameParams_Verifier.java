/*
 * Rejects anything that is not a ScreenFrameParams with IllegalArgumentException, then
 * verifyLateinitFields reads the screen property; the validators map is passed through but never
 * read.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed ScreenFrameParams: its lateinit screen set.
 */
public final class ScreenFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof ScreenFrameParams)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "ScreenFrameParams");
    } else {
      ScreenFrameParams verifiable = (ScreenFrameParams) verifiableObj;
      verifyLateinitFields(verifiable, validators);
    }
  }

  private static final void verifyLateinitFields(ScreenFrameParams verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // The returned screen is discarded and not verified further. The call exists only so that an
    // unset property makes its getter throw here, during verification.
    verifiableObj.getScreen();
  }
}
