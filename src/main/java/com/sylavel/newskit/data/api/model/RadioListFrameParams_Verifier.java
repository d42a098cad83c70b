/*
 * Rejects anything that is not a RadioListFrameParams with IllegalArgumentException, then
 * verifyLateinitFields reads the items; the validators map goes unused.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed RadioListFrameParams: its lateinit items set.
 */
public final class RadioListFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof RadioListFrameParams)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "RadioListFrameParams");
    } else {
      RadioListFrameParams verifiable = (RadioListFrameParams) verifiableObj;
      verifyLateinitFields(verifiable, validators);
    }
  }

  private static final void verifyLateinitFields(RadioListFrameParams verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // The list is neither kept nor inspected, so an empty list passes. Only an exception thrown by
    // the getter itself can fail this step.
    verifiableObj.getItems();
  }
}
