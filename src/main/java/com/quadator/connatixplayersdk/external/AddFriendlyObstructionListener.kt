package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException

/**
 * Interface definition for a callback from adding a friendly obstruction to the player.
 */
interface AddFriendlyObstructionListener : Fallible<BaseAPIException>
