/*
 * Converts a numeric ad-event code into its event-name string. Codes 1 through 21 each have a
 * name; for example, 7 gives firstQuartile and 20 gives userclose.
 */
package com.quadator.connatixplayersdk;

public abstract class AdEventNames {
   // Unknown codes throw a NullPointerException
   public static String getEventName(int code) {
      String name;
      // Each case sets the name and breaks. No code gets a fallback name, so 0, any negative code,
      // or 22 and above all reach the default branch.
      switch(code) {
      case 1:
         name = "requestSuccess";
         break;
      case 2:
         name = "adError";
         break;
      case 3:
         name = "click";
         break;
      case 4:
         name = "loaded";
         break;
      case 5:
         name = "impression";
         break;
      case 6:
         name = "start";
         break;
      case 7:
         name = "firstQuartile";
         break;
      case 8:
         name = "midpoint";
         break;
      case 9:
         name = "thirdQuartile";
         break;
      case 10:
         name = "complete";
         break;
      case 11:
         name = "allAdsCompleted";
         break;
      case 12:
         name = "durationChange";
         break;
      case 13:
         name = "pause";
         break;
      case 14:
         name = "resume";
         break;
      case 15:
         name = "stop";
         break;
      case 16:
         name = "liniarChanged";
         break;
      case 17:
         name = "skippableStateChanged";
         break;
      case 18:
         name = "skip";
         break;
      case 19:
         name = "volumeChange";
         break;
      case 20:
         name = "userclose";
         break;
      case 21:
         name = "log";
         break;
      default:
         throw null;
      }

      // This line is reached only from one of the 21 named cases, so the returned name is never
      // null.
      return name;
   }
}
