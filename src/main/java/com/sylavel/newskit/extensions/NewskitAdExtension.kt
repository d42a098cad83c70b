/*
 * Hook that adds ad providers to the app configuration builder.
 */
package com.sylavel.newskit.extensions

import com.sylavel.newskit.NKAppConfig

interface NewskitAdExtension : NewskitExtension {
    fun registerAdProviders(appConfigBuilder: NKAppConfig.Builder<*>)
}
