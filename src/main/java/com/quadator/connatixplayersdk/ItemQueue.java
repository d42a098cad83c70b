package com.quadator.connatixplayersdk;

import java.util.ArrayList;

public final class ItemQueue {
   public final ArrayList items = new ArrayList();

   /**
    * Does nothing on an empty list rather than throwing IndexOutOfBoundsException.
    */
   public final void removeFirst() {
      if(!this.items.isEmpty()) {
         this.items.remove(0);
      }

   }
}
