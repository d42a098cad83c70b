/*
 * Checks a parsed TickerListFrameParams. verify throws IllegalArgumentException for any other
 * type, then reads the tickers, so any exception that getter throws reaches the caller of verify.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed TickerListFrameParams: its lateinit tickers set.
 */
public final class TickerListFrameParams_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof TickerListFrameParams)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "TickerListFrameParams");
    } else {
      TickerListFrameParams verifiable = (TickerListFrameParams) verifiableObj;
      verifyLateinitFields(verifiable, validators);
    }
  }

  private static final void verifyLateinitFields(TickerListFrameParams verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // The list is discarded, so any value the getter returns without throwing passes, even an
    // empty list.
    verifiableObj.getTickers();
  }
}
