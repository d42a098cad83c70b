/*
 * Builds a lookup table from each IMA AdEventType ordinal to a fixed case number from 1 to 27, so
 * a switch over ad event types can branch on stable numbers. The table is filled once, when the
 * class is first initialised, and is then published through the static field. Each entry is
 * guarded separately, so a constant that the loaded IMA library lacks leaves its slot at 0 instead
 * of aborting the whole table.
 */
package com.quadator.connatixplayersdk;

import com.google.ads.interactivemedia.v3.api.AdEvent;

public abstract class AdEventTypeMapping {
   /**
    * Indexed by AdEventType ordinal. A value of 0 means no case number was set for that type; 1 to
    * 27 are the numbers assigned in the static block.
    */
   public static final int[] $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType;

   // Maps each AdEventType ordinal to its switch case index; types missing at runtime are skipped
   static {
      // The array is sized from values().length, so every constant present at run time has a slot
      // and ordinal lookups stay in range.
      int[] mapping = new int[AdEvent.AdEventType.values().length];
      // Touching a constant that the loaded enum class does not define throws NoSuchFieldError.
      // The empty catch lets the remaining constants still be mapped.
      try {
         mapping[AdEvent.AdEventType.ALL_ADS_COMPLETED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.AD_BREAK_FETCH_ERROR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.CLICKED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.COMPLETED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.CUEPOINTS_CHANGED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.CONTENT_RESUME_REQUESTED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.FIRST_QUARTILE.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.LOG.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.AD_BREAK_READY.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.MIDPOINT.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.PAUSED.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.RESUMED.ordinal()] = 13;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.SKIPPABLE_STATE_CHANGED.ordinal()] = 14;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.SKIPPED.ordinal()] = 15;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.STARTED.ordinal()] = 16;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.TAPPED.ordinal()] = 17;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.ICON_TAPPED.ordinal()] = 18;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.ICON_FALLBACK_IMAGE_CLOSED.ordinal()] = 19;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.THIRD_QUARTILE.ordinal()] = 20;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.LOADED.ordinal()] = 21;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.AD_PROGRESS.ordinal()] = 22;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.AD_BUFFERING.ordinal()] = 23;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.AD_BREAK_STARTED.ordinal()] = 24;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.AD_BREAK_ENDED.ordinal()] = 25;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.AD_PERIOD_STARTED.ordinal()] = 26;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AdEvent.AdEventType.AD_PERIOD_ENDED.ordinal()] = 27;
      } catch (NoSuchFieldError e) {
      }
      // The field is assigned only after every slot has been tried, so readers never see a partly
      // filled table through it.
      $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType = mapping;
   }
}
