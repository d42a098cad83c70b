/*
 * Builds a table from StoryLayout ordinals to case numbers, with PORTRAIT mapped to 1 and
 * LANDSCAPE to 2, so a switch over layouts can branch on fixed numbers.
 */
package com.quadator.connatixplayersdk;

import com.quadator.connatixplayersdk.external.models.StoryLayout;

public abstract class StoryLayoutMapping {
   public static final int[] $SwitchMap$com$cnx$connatixplayersdk$external$models$StoryLayout;

   // Maps each StoryLayout ordinal to its switch case index
   static {
      // Slots for any layout not listed below keep the value 0, which neither case number matches.
      int[] mapping = new int[StoryLayout.values().length];
      try {
         mapping[StoryLayout.PORTRAIT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[StoryLayout.LANDSCAPE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      // The field is published only after both entries have been tried.
      $SwitchMap$com$cnx$connatixplayersdk$external$models$StoryLayout = mapping;
   }
}
