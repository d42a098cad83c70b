/*
 * Runs as a completion listener for a player view. It takes the friendly obstructions that the
 * player holds and registers each one with the player's open-measurement service, in list order. A
 * registration failure is turned into an AddFriendlyObstructionError and handed to that
 * obstruction's own error callback.
 */
package com.quadator.connatixplayersdk;

import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class ObstructionRegistrar implements CompletionListener {
   public final BasePlayerView player;

   // Registers every friendly obstruction with open measurement, reporting failures per obstruction
   @Override
   public final void onComplete() {
      Iterator iterator = this.player.getFriendlyObstructions$connatixplayersdk_release().iterator();

      while(iterator.hasNext()) {
         FriendlyObstruction obstruction = (FriendlyObstruction)iterator.next();

         // The try sits inside the loop, so one failed registration does not stop the remaining
         // obstructions from being registered.
         try {
            this.player.getOpenMeasurementService$connatixplayersdk_release().addFriendlyObstruction(obstruction.view, obstruction.purpose, obstruction.reason);
         } catch (Exception e) {
            Function1 onError = obstruction.onError;
            // An obstruction without an error callback has its failure dropped with no report.
            if (onError != null) {
               onError.invoke(new BaseAPIException.AddFriendlyObstructionError("WebPlayerInterface", e));
            }
         }
      }

   }

   public ObstructionRegistrar(BasePlayerView player) {
      this.player = player;
   }
}
