/*
 * Checks a parsed TickerListFrameParams.Ticker. verify throws IllegalArgumentException for any
 * other type, then reads the symbol and then the name, so any exception either getter throws
 * reaches the caller.
 */
package com.sylavel.newskit.data.api.model;

import com.news.screens.repository.typeadapter.Verifiable;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

/**
 * Checks a parsed TickerListFrameParams.Ticker: its lateinit symbol, name set.
 */
public final class Ticker_Verifier {
  public static final void verify(Verifiable verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    if (!(verifiableObj instanceof TickerListFrameParams.Ticker)) {
      throw new IllegalArgumentException(
          "expected verifiableObj as instance of " + "Ticker");
    } else {
      TickerListFrameParams.Ticker verifiable = (TickerListFrameParams.Ticker) verifiableObj;
      verifyLateinitFields(verifiable, validators);
    }
  }

  private static final void verifyLateinitFields(TickerListFrameParams.Ticker verifiableObj,
      Map<Class<?>, ? extends FieldValidator> validators) {
    // Both values are discarded. If getSymbol throws, getName is never reached, so the symbol's
    // failure is the one seen.
    verifiableObj.getSymbol();
    verifiableObj.getName();
  }
}
