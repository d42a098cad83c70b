package com.quadator.connatixplayersdk

import kotlinx.serialization.json.JsonBuilder

// The Json settings under the names ElementsPlayer encodes its arguments with: keys the script adds are skipped.
internal val PlaylistMetadataJsonConfig: (JsonBuilder) -> Unit = JsonConfigurator
internal val ExternalMediaJsonConfig: (JsonBuilder) -> Unit = JsonConfigurator
internal val SubtitleJsonConfig: (JsonBuilder) -> Unit = JsonConfigInitializer
