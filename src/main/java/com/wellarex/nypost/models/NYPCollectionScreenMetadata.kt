/*
 * Collection screen metadata that extends CollectionScreenMetadata with a cursor, a section name,
 * podcast texts and generation info. The copy constructor lets the superclass copy its part, then
 * assigns these five fields.
 */
package com.wellarex.nypost.models

import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata

class NYPCollectionScreenMetadata : CollectionScreenMetadata {

    var cursor: String? = null
    var sectionName: String? = null
    var titleInfoPodcast: String? = null
    var infoPodcast: String? = null
    var generatedAt: GeneratedAt? = null

    constructor() : super()
    constructor(from: NYPCollectionScreenMetadata) : super(from) {
        cursor = from.cursor
        sectionName = from.sectionName
        titleInfoPodcast = from.titleInfoPodcast
        infoPodcast = from.infoPodcast
        generatedAt = from.generatedAt
    }
}
