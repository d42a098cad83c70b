/*
 * Rejects objects that are not ExpandableFrameParams, then has verifyLateinitFields read three of
 * the object's properties; the validators map is passed along but never consulted.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed ExpandableFrameParams: its lateinit topFrame, collapsibleFrame, expandOn set.
 */
public final class ExpandableFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof ExpandableFrameParams)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "ExpandableFrameParams");
    } else {
      ExpandableFrameParams verifiable = (ExpandableFrameParams) verifiableObj;
      verifyLateinitFields(verifiable, validators);
    }
  }

  private static final void verifyLateinitFields(ExpandableFrameParams verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // The values are thrown away, so these reads matter only for what the getters do on access. If
    // one throws, for example a Kotlin lateinit property that was never set, the later getters are
    // skipped and the exception reaches verify's caller.
    verifiableObj.getTopFrame();
    verifiableObj.getCollapsibleFrame();
    verifiableObj.getExpandOn();
  }
}
