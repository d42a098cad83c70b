/*
 * Supplies Gson the List<Any> type through a TypeToken subclass.
 */
package com.news.screens.util.extensions

import com.google.gson.reflect.TypeToken

internal class ParseListTypeToken : TypeToken<List<Any>>()
