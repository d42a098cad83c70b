/*
 * Holds one ticker entry made of value and ticker strings plus a colour, all set once in the
 * constructor.
 */
package com.sylavel.newskit.data.framedata.dto;

import androidx.annotation.NonNull;

/**
 * Represents single ticker item.
 */
public class TickerInfo {
  @NonNull private final String value;
  @NonNull private final String ticker;
  @NonNull private final Integer color;

  public TickerInfo(@NonNull String value, @NonNull String ticker, @NonNull Integer color) {
    this.value = value;
    this.ticker = ticker;
    this.color = color;
  }

  @NonNull public String getValue() {
    return value;
  }

  @NonNull public String getTicker() {
    return ticker;
  }

  /**
   * Unboxes the stored Integer, so a null colour throws NullPointerException here.
   */
  public int getColor() {
    return color;
  }
}
