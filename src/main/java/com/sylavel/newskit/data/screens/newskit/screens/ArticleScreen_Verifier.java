/*
 * Checks at runtime that a Verifiable is an ArticleScreen. It then passes the cast object and the
 * validator map to two private steps in a fixed order: first the lateinit-field step, then the
 * annotated-member step.
 */
package com.sylavel.newskit.data.screens.newskit.screens;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleScreen_Verifier {
  /**
   * Precondition: verifiableObj must be an ArticleScreen or a subclass. A null argument fails the
   * instanceof test as well, so it also ends in IllegalArgumentException.
   */
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    boolean isExpectedType = verifiableObj instanceof ArticleScreen;

    if(!isExpectedType) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ArticleScreen");
    } else {
      ArticleScreen articleScreen = (ArticleScreen)verifiableObj;
      verifyLateinitFields(articleScreen, validatorMap);
      verifyAnnotatedMembers(articleScreen, validatorMap);
    }
  }

  /**
   * Reads frames and id through their getters and compares each with null.
   */
  private static final void verifyLateinitFields(ArticleScreen articleScreen,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if(articleScreen.getFrames() == null) {
      ;
    }

    if(articleScreen.getId() == null) {
      ;
    }
  }

  private static final void verifyAnnotatedMembers(ArticleScreen articleScreen,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }
}
