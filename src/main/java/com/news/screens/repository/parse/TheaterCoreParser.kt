/*
 * Reports Theater as the class that parsing targets through the type property.
 */
package com.news.screens.repository.parse

import com.google.gson.Gson
import com.news.screens.models.base.Theater

open class TheaterCoreParser(gson: Gson): TheaterParser<Theater<*, *>>(gson) {
    override val type: Class<*> get() = Theater::class.java
}
