/*
 * Checks at runtime that a Verifiable is the nested type ArticleTheater.ArticleScreenMetadata. It
 * then hands the cast object and the validator map to two private steps, first the lateinit-field
 * step and then the annotated-member step.
 */
package com.sylavel.newskit.data.screens.newskit.theater;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;

import java.util.Map;

public final class ArticleScreenMetadata_Verifier {
  /**
   * Only the nested ArticleScreenMetadata type, or a subclass, passes the instanceof test. An
   * ArticleTheater itself, or null, is rejected with IllegalArgumentException before either helper
   * runs.
   */
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    boolean isExpectedType = verifiableObj instanceof ArticleTheater.ArticleScreenMetadata;

    if(!isExpectedType) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of ArticleTheater.ArticleScreenMetadata");
    } else {
      ArticleTheater.ArticleScreenMetadata articleScreenMetadata = (ArticleTheater.ArticleScreenMetadata)verifiableObj;
      verifyLateinitFields(articleScreenMetadata, validatorMap);
      verifyAnnotatedMembers(articleScreenMetadata, validatorMap);
    }
  }

  /**
   * Reads frames and id through their getters and compares each with null.
   */
  private static final void verifyLateinitFields(
      ArticleTheater.ArticleScreenMetadata articleScreenMetadata,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
    if(articleScreenMetadata.getFrames() == null) {
      ;
    }

    if(articleScreenMetadata.getId() == null) {
      ;
    }
  }

  private static final void verifyAnnotatedMembers(
      ArticleTheater.ArticleScreenMetadata articleScreenMetadata,
      Map<Class<?>, ? extends FieldValidator> validatorMap) {
  }
}
