/*
 * Checks at runtime that a Verifiable is the nested type
 * CollectionTheater.CollectionTheaterScreenMetadata. It then passes the cast object and the
 * validator map to two private steps in a fixed order: first the lateinit-field step, then the
 * annotated-member step.
 */
package com.sylavel.newskit.data.screens.newskit.theater;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CollectionTheaterScreenMetadata_Verifier {
  /**
   * Only the nested metadata type, or a subclass, passes. Passing the enclosing CollectionTheater,
   * or null, throws IllegalArgumentException, and neither helper is reached.
   */
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    boolean isExpectedType = verifiableObj instanceof CollectionTheater.CollectionTheaterScreenMetadata;

    if(!isExpectedType) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of CollectionTheater.CollectionTheaterScreenMetadata");
    } else {
      CollectionTheater.CollectionTheaterScreenMetadata collectionTheaterScreenMetadata = (CollectionTheater.CollectionTheaterScreenMetadata)verifiableObj;
      verifyLateinitFields(collectionTheaterScreenMetadata, validatorMap);
      verifyAnnotatedMembers(collectionTheaterScreenMetadata, validatorMap);
    }
  }

  /**
   * Reads frames and id through their getters and compares each with null.
   */
  private static final void verifyLateinitFields(
      CollectionTheater.CollectionTheaterScreenMetadata collectionTheaterScreenMetadata,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if(collectionTheaterScreenMetadata.getFrames() == null) {
      ;
    }

    if(collectionTheaterScreenMetadata.getId() == null) {
      ;
    }
  }

  private static final void verifyAnnotatedMembers(
      CollectionTheater.CollectionTheaterScreenMetadata collectionTheaterScreenMetadata,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }
}
