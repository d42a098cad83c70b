/*
 * Marker type with no members, used to tag content transformers.
 */
package com.news.screens.ui.transform

interface CustomContentTransformer
