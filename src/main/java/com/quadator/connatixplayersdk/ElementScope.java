/*
 * Names two scopes, ELEMENTS and PLAYSPACE, and maps each to a short string prefix. The prefix for
 * ELEMENTS depends on a boolean, while PLAYSPACE gives the same prefix either way.
 */
package com.quadator.connatixplayersdk;

import kotlin.NoWhenBranchMatchedException;

public enum ElementScope {
   ELEMENTS,
   PLAYSPACE;

   /**
    * With elementPrefix true, ELEMENTS gives "cnxel"; with it false, ELEMENTS gives "cnx".
    * PLAYSPACE gives "cnxps" in both cases. The switch works on ordinal(), so reordering the
    * constants would swap these results. The default branch cannot be reached while there are only
    * two constants.
    */
   public final String getPrefix(boolean elementPrefix) {
      String prefix;
      if(elementPrefix) {
         switch(this.ordinal()) {
         case 0:
            return "cnxel";
         case 1:
            prefix = "cnxps";
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }
      } else {
         switch(this.ordinal()) {
         case 0:
            return "cnx";
         case 1:
            prefix = "cnxps";
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }
      }

      return prefix;
   }
}
