/*
 * Checks at runtime that a Verifiable is an ArticleTheater. It then passes the cast object and the
 * validator map to two private steps in a fixed order: the lateinit-field step first, then the
 * annotated-member step.
 */
package com.sylavel.newskit.data.screens.newskit.theater;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleTheater_Verifier {
  /**
   * Precondition: verifiableObj must be an ArticleTheater or a subclass. A null argument fails
   * instanceof and so throws IllegalArgumentException.
   */
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    boolean isExpectedType = verifiableObj instanceof ArticleTheater;

    if(!isExpectedType) {
      throw new IllegalArgumentException("expected verifiableObj as instance of ArticleTheater");
    } else {
      ArticleTheater articleTheater = (ArticleTheater)verifiableObj;
      verifyLateinitFields(articleTheater, validatorMap);
      verifyAnnotatedMembers(articleTheater, validatorMap);
    }
  }

  /**
   * Unlike the screen verifiers, this step reads id and type rather than frames, comparing each
   * with null.
   */
  private static final void verifyLateinitFields(ArticleTheater articleTheater,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if(articleTheater.getId() == null) {
      ;
    }

    if(articleTheater.getType() == null) {
      ;
    }
  }

  private static final void verifyAnnotatedMembers(ArticleTheater articleTheater,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }
}
