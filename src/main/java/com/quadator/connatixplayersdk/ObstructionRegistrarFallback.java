/*
 * Has the same body as ObstructionRegistrar: on completion it registers each of the player's
 * friendly obstructions with open measurement. A failure for one obstruction goes to that
 * obstruction's error callback, wrapped as AddFriendlyObstructionError, and the loop continues.
 */
package com.quadator.connatixplayersdk;

import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class ObstructionRegistrarFallback implements CompletionListener {
   public final BasePlayerView player;

   // Registers every friendly obstruction with open measurement, reporting failures per obstruction
   @Override
   public final void onComplete() {
      Iterator iterator = this.player.getFriendlyObstructions$connatixplayersdk_release().iterator();

      while(iterator.hasNext()) {
         FriendlyObstruction obstruction = (FriendlyObstruction)iterator.next();

         // Each registration is tried separately, so an exception for one obstruction leaves the
         // others still registered.
         try {
            this.player.getOpenMeasurementService$connatixplayersdk_release().addFriendlyObstruction(obstruction.view, obstruction.purpose, obstruction.reason);
         } catch (Exception e) {
            Function1 onError = obstruction.onError;
            // A null callback means the caught exception is discarded silently.
            if (onError != null) {
               onError.invoke(new BaseAPIException.AddFriendlyObstructionError("WebPlayerInterface", e));
            }
         }
      }

   }

   public ObstructionRegistrarFallback(BasePlayerView player) {
      this.player = player;
   }
}
