/*
 * Reports App as the class that parsing targets through the type property.
 */
package com.news.screens.repository.parse

import com.google.gson.Gson
import com.news.screens.models.base.App

open class AppCoreParser(gson: Gson): AppParser<App<*>>(gson) {
    override val type: Class<*> get() = App::class.java
}
