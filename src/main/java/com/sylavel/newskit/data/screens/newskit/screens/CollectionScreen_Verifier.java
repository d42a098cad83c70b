/*
 * Checks at runtime that a Verifiable is a CollectionScreen. It then passes the cast object and
 * the validator map to two private steps in a fixed order: first the lateinit-field step, then the
 * annotated-member step.
 */
package com.sylavel.newskit.data.screens.newskit.screens;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class CollectionScreen_Verifier {
  /**
   * Precondition: verifiableObj must be a CollectionScreen or a subclass. Null also fails the
   * instanceof test, so a null argument throws IllegalArgumentException rather than
   * NullPointerException.
   */
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    boolean isExpectedType = verifiableObj instanceof CollectionScreen;

    if(!isExpectedType) {
      throw new IllegalArgumentException("expected verifiableObj as instance of CollectionScreen");
    } else {
      CollectionScreen collectionScreen = (CollectionScreen)verifiableObj;
      verifyLateinitFields(collectionScreen, validatorMap);
      verifyAnnotatedMembers(collectionScreen, validatorMap);
    }
  }

  /**
   * Reads frames and id through their getters and compares each with null.
   */
  private static final void verifyLateinitFields(CollectionScreen collectionScreen,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if(collectionScreen.getFrames() == null) {
      ;
    }

    if(collectionScreen.getId() == null) {
      ;
    }
  }

  private static final void verifyAnnotatedMembers(CollectionScreen collectionScreen,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }
}
