package com.quadator.connatixplayersdk.external.interfaces

/**
 * A player's config: ElementsConfig or PlayspaceConfig.
 */
interface PlayerConfig
