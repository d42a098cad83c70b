/*
 * Lets the verification step accept a PdfBookmarkFrameParams: verify takes any Verifiable and a
 * validator map, and it confirms only the object's runtime type, throwing IllegalArgumentException
 * for anything else.
 */
package com.sylavel.newskit.pdf.params;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed PdfBookmarkFrameParams (nothing of its own to check).
 */
public final class PdfBookmarkFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // A null verifiableObj also fails instanceof, so it gets the same exception.
    if (!(verifiableObj instanceof PdfBookmarkFrameParams)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "PdfBookmarkFrameParams");
    }
  }
}
