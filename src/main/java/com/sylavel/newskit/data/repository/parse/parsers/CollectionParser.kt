/*
 * Marks a parser whose result type is Collection.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.news.screens.repository.parse.Parser
import com.sylavel.newskit.data.api.model.Collection

interface CollectionParser : Parser<Collection>
