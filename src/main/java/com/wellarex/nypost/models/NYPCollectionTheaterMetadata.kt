/*
 * Collection theater metadata that adds an edition picker list and a sub-navigation, which Gson
 * reads from the JSON keys "editionPicker" and "subNavigations".
 */
package com.wellarex.nypost.models

import com.google.gson.annotations.SerializedName
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata

class NYPCollectionTheaterMetadata : CollectionTheaterMetadata {

    @SerializedName("editionPicker")
    var editionPicker: List<EditionPickerOption>? = null

    @SerializedName("subNavigations")
    var subNavigations: SubNavigation? = null

    constructor() : super()
}
