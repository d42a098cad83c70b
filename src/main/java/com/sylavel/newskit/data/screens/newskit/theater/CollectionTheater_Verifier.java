/*
 * Checks at runtime that a Verifiable is a CollectionTheater. It then passes the cast object and
 * the validator map to two private steps in a fixed order: the lateinit-field step first, then the
 * annotated-member step.
 */
package com.sylavel.newskit.data.screens.newskit.theater;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CollectionTheater_Verifier {
  /**
   * Precondition: verifiableObj must be a CollectionTheater or a subclass. Null fails the
   * instanceof test and throws IllegalArgumentException.
   */
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    boolean isExpectedType = verifiableObj instanceof CollectionTheater;

    if(!isExpectedType) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of CollectionTheater");
    } else {
      CollectionTheater collectionTheater = (CollectionTheater)verifiableObj;
      verifyLateinitFields(collectionTheater, validatorMap);
      verifyAnnotatedMembers(collectionTheater, validatorMap);
    }
  }

  /**
   * Reads id and type, not frames, through their getters and compares each with null.
   */
  private static final void verifyLateinitFields(CollectionTheater collectionTheater,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if(collectionTheater.getId() == null) {
      ;
    }

    if(collectionTheater.getType() == null) {
      ;
    }
  }

  private static final void verifyAnnotatedMembers(CollectionTheater collectionTheater,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }
}
