/*
 * Parses with the given Gson through AppParser and reports NYPBaseNewskitApp as the class to use.
 */
package com.wellarex.nypost.repositories.parse

import com.google.gson.Gson
import com.news.screens.repository.parse.AppParser
import com.wellarex.nypost.NYPBaseNewskitApp

/**
 * Parses the app configuration into NYPBaseNewskitApp.
 */
class NYPAppParser(gson: Gson) : AppParser<NYPBaseNewskitApp>(gson) {
    override val type: Class<*> get() = NYPBaseNewskitApp::class.java
}
