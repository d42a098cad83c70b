/*
 * Checks an ArticleMetadata instance by passing its background colour to the validator registered
 * under the ColorString annotation class. verify rejects any other Verifiable type with an
 * IllegalArgumentException, and the first step does no checks for this type.
 */
package com.sylavel.newskit.data.screens.newskit.metadata;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleMetadata_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof ArticleMetadata)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "ArticleMetadata");
    } else {
      ArticleMetadata verifiable = (ArticleMetadata) verifiableObj;
      verifyLateinitFields(verifiable, validators);
      verifyAnnotatedMembers(verifiable, validators);
    }
  }

  private static final void verifyLateinitFields(ArticleMetadata verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
  }

  private static final void verifyAnnotatedMembers(ArticleMetadata verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // A missing ColorString entry throws the RuntimeException below, and the colour is never read.
    // Whatever validate throws also escapes from verify.
    FieldValidator validator = validators.get(ColorString.class);
    if (validator == null) {
      throw new RuntimeException(
          "no validator provided for " + "com.news.screens.repository.typeadapter.annotations"
              + ".ColorString");
    } else {
      validator.validate(verifiableObj.getBackgroundColor());
    }
  }
}
