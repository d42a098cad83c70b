/*
 * Rejects anything that is not a NextArticleFrameParams with IllegalArgumentException, then
 * verifyLateinitFields reads the article id; the validators map is handed on but never read.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed NextArticleFrameParams: its lateinit articleId set.
 */
public final class NextArticleFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof NextArticleFrameParams)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "NextArticleFrameParams");
    } else {
      NextArticleFrameParams verifiable = (NextArticleFrameParams) verifiableObj;
      verifyLateinitFields(verifiable, validators);
    }
  }

  private static final void verifyLateinitFields(NextArticleFrameParams verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // The value is discarded, so this read only surfaces a failure from the getter itself, for
    // example the exception Kotlin raises when a lateinit property is read before being set.
    verifiableObj.getArticleId();
  }
}
