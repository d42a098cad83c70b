/*
 * Rejects anything that is not a Media with IllegalArgumentException, then verifyLateinitFields
 * reads two properties of the cast object; the validators map is passed down but never used.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed Media: its lateinit contentUrl, title set.
 */
public final class Media_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof Media)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "Media");
    } else {
      Media verifiable = (Media) verifiableObj;
      verifyLateinitFields(verifiable, validators);
    }
  }

  private static final void verifyLateinitFields(Media verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // The results are dropped, so these calls matter only for the getters' own behaviour on read.
    // An exception from getContentUrl stops before getTitle runs.
    verifiableObj.getContentUrl();
    verifiableObj.getTitle();
  }
}
