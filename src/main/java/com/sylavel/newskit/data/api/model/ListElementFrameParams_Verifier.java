/*
 * Confirms only that the object is a ListElementFrameParams and throws IllegalArgumentException
 * otherwise; the validators map is never read, so it may be empty or null.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed ListElementFrameParams (nothing of its own to check).
 */
public final class ListElementFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // A null verifiableObj fails instanceof and lands in this branch.
    if (!(verifiableObj instanceof ListElementFrameParams)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "ListElementFrameParams");
    }
  }
}
