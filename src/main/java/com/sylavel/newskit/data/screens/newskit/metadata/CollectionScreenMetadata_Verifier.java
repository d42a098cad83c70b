/*
 * Checks a CollectionScreenMetadata instance against the validator map. Only the background colour
 * is checked, by the validator stored under the ColorString annotation class, after verify has
 * confirmed the object's type.
 */
package com.sylavel.newskit.data.screens.newskit.metadata;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.annotations.ColorString;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CollectionScreenMetadata_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // Any other Verifiable subtype is rejected here with an IllegalArgumentException, before the
    // map is consulted.
    if (!(verifiableObj instanceof CollectionScreenMetadata)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "CollectionScreenMetadata");
    } else {
      CollectionScreenMetadata verifiable = (CollectionScreenMetadata) verifiableObj;
      verifyLateinitFields(verifiable, validators);
      verifyAnnotatedMembers(verifiable, validators);
    }
  }

  private static final void verifyLateinitFields(CollectionScreenMetadata verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
  }

  private static final void verifyAnnotatedMembers(CollectionScreenMetadata verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // The key is the annotation class, not the colour's type. Without that entry the call fails
    // with a RuntimeException and nothing is validated.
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
