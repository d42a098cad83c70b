package com.news.screens.frames

/**
 * Implementing frames provide access to the urls of their images.
 */
interface ImagesOwner{
    /**
     * Star-projected, so elements read as Any? and need a cast.
     */
    val imageUrls : List<*>
}
