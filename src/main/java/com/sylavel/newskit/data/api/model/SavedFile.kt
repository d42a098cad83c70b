/*
 * Records a downloaded file: the URL it came from and its local File. Copying shares the same File
 * reference.
 */
package com.sylavel.newskit.data.api.model

import java.io.File
import java.io.Serializable

/**
 * Holds the file details once downloaded
 */
open class SavedFile : Serializable {
    var onlineURL: String = ""
    var localFile: File? = null

    constructor()

    constructor(from: SavedFile) {
        onlineURL = from.onlineURL
        localFile = from.localFile
    }
}
