/*
 * Rejects anything that is not a ShareQuoteFrameParams with IllegalArgumentException, then
 * verifyLateinitFields reads the quote; the validators map is passed down but not used.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed ShareQuoteFrameParams: its lateinit quote set.
 */
public final class ShareQuoteFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof ShareQuoteFrameParams)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "ShareQuoteFrameParams");
    } else {
      ShareQuoteFrameParams verifiable = (ShareQuoteFrameParams) verifiableObj;
      verifyLateinitFields(verifiable, validators);
    }
  }

  private static final void verifyLateinitFields(ShareQuoteFrameParams verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // The quote is discarded, so an empty quote passes. The read only makes any failure of the
    // getter itself surface here, such as Kotlin's exception for an unset lateinit property.
    verifiableObj.getQuote();
  }
}
