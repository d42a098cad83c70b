/*
 * A URL span whose underline can be turned off for each link.
 */
package com.news.screens.ui.span;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class LinkSpan extends URLSpan {

  private final Boolean underline;

  public LinkSpan(String url, Boolean underline) {
    super(url);
    this.underline = underline;
  }

  @Override public void updateDrawState(TextPaint ds) {
    // Null means underline; super is skipped, so no link colour is set.
    ds.setUnderlineText(this.underline != null ? this.underline : true);
  }
}
