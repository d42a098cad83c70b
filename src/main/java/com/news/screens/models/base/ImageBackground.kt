/*
 * Background variant holding one mutable Image, with data-class equality and copy.
 */
package com.news.screens.models.base

import com.news.screens.models.Image

data class ImageBackground(var image: Image): Background()
