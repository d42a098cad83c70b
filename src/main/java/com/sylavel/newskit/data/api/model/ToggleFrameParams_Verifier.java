/*
 * Checks a parsed ToggleFrameParams. verify throws IllegalArgumentException for any other type,
 * then reads the label and then the key, so any exception either getter throws reaches the caller.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed ToggleFrameParams: its lateinit label, key set.
 */
public final class ToggleFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof ToggleFrameParams)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "ToggleFrameParams");
    } else {
      ToggleFrameParams verifiable = (ToggleFrameParams) verifiableObj;
      verifyLateinitFields(verifiable, validators);
    }
  }

  private static final void verifyLateinitFields(ToggleFrameParams verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // Return values are discarded. If getLabel throws, getKey is not called.
    verifiableObj.getLabel();
    verifiableObj.getKey();
  }
}
