package com.quadator.connatixplayersdk.external

/**
 * Interface definition for a callback from adding a friendly obstruction to the player.
 */
interface AddFriendlyObstructionListener : Fallible<BaseAPIException>
