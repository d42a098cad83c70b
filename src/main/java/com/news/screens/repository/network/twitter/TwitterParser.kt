/*
 * Declares a Parser specialised to produce TwitterResponse objects.
 */
package com.news.screens.repository.network.twitter

import com.news.screens.repository.parse.Parser

interface TwitterParser : Parser<TwitterResponse>
