/*
 * Predicate that accepts an IMA player controller only when its containerId equals the one given
 * at construction.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.internal.imasdk.IMAPlayerController

internal class ImaContainerIdFilter(private val containerId: String) : (IMAPlayerController) -> Boolean {
    override fun invoke(controller: IMAPlayerController): Boolean = controller.containerId == containerId
}
