/*
 * Sets the NypUiModeHelper on a ColumnistFrame by writing its field directly, so that field must
 * be visible within this package.
 */
package com.wellarex.nypost.frames;

import com.wellarex.nypost.utils.styles.NypUiModeHelper;

import dagger.MembersInjector;

public abstract class ColumnistFrame_MembersInjector implements MembersInjector<ColumnistFrame> {
  public static void injectNypUiModeHelper(ColumnistFrame instance, NypUiModeHelper nypUiModeHelper) {
    instance.nypUiModeHelper = nypUiModeHelper;
  }
}
