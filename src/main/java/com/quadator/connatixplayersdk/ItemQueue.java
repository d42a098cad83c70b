/*
 * Keeps a list of pending calls. removeFirst drops the entry at index 0 and does nothing when the
 * list is empty.
 */
package com.quadator.connatixplayersdk;

import java.util.ArrayList;

public final class ItemQueue {
   public final ArrayList pendingCalls = new ArrayList();

   public final void removeFirst() {
      // The isEmpty check keeps remove(0) from throwing IndexOutOfBoundsException on an empty
      // list.
      if(!this.pendingCalls.isEmpty()) {
         this.pendingCalls.remove(0);
      }

   }
}
